/*
 * Accepts enum numbers 0, 1 and 2 only. DetectionSettings references its shared instance in its
 * schema.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class ScoreModeVerifier implements EnumVerifier {
    public static final ScoreModeVerifier INSTANCE = new ScoreModeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}

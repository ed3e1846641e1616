/*
 * Accepts only 0 and 1 as in range; Label passes this shared instance inside its p method's
 * objects array.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class FlagVerifierB implements EnumVerifier {
    public static final FlagVerifierB INSTANCE = new FlagVerifierB();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}

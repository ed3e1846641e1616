/*
 * Accepts only enum numbers 0 and 2 through one shared instance. The values 1, 3 and negatives are
 * out of range.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class ModelTypeVerifier implements EnumVerifier {
    public static final ModelTypeVerifier INSTANCE = new ModelTypeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int value) {
        return value == 0 || value == 2;
    }
}

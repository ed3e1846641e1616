/*
 * Accepts only enum numbers 0 and 1 through a shared instance. DetectorOptions uses it for one
 * field.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class ResultTypeVerifier implements EnumVerifier {
    public static final ResultTypeVerifier INSTANCE = new ResultTypeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}

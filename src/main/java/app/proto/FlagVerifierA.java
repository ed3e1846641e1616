/*
 * Accepts only the integers 0 and 1 as in range; every other value, negatives included, is
 * rejected.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class FlagVerifierA implements EnumVerifier {
    public static final FlagVerifierA INSTANCE = new FlagVerifierA();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}

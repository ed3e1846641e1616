/*
 * isInRange accepts only 0, 1 and 2, returning false for any other int such as 3; PageProto's
 * field array carries the shared INSTANCE.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class TypeVerifier implements EnumVerifier {
    public static final TypeVerifier INSTANCE = new TypeVerifier();

    @Override
    public final boolean isInRange(int value) {
        switch (value) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            case 2: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}

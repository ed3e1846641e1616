/*
 * isInRange accepts exactly 0 and 1 and returns false for every other int, such as 2 or -1;
 * INSTANCE is the one shared verifier.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class StatusVerifier implements EnumVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public final boolean isInRange(int value) {
        switch (value) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}

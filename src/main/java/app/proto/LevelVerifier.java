/*
 * isInRange accepts the integers 0 through 4 and rejects the rest; the one shared INSTANCE appears
 * in ConfidenceProto's field array.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class LevelVerifier implements EnumVerifier {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    @Override
    public final boolean isInRange(int value) {
        // Example: 4 returns true, while 5 or -1 reach default and return false.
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
            case 3: {
                return true;
            }
            case 4: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}

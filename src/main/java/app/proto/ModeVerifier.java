/*
 * Treats only mode numbers 0 to 3 as in range, so 4 or -1 returns false.
 */
package app.proto;

import com.google.protobuf.Internal.EnumVerifier;

public final class ModeVerifier implements EnumVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean isInRange(int mode) {
        if (mode == 0) return true;
        if (mode == 1) return true;
        return mode == 2 || mode == 3;
    }
}

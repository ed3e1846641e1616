package app.proto;

import com.google.protobuf.Internal;

public final class ModeVerifier implements Internal.EnumVerifier {
    public static final ModeVerifier instance = new ModeVerifier();

    @Override
    public final boolean isInRange(int mode) {
        if (mode == 0) return true;
        if (mode == 1) return true;
        return mode == 2 || mode == 3;
    }
}

package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.Internal;

// Stand-in for tj, ML Kit's obfuscated internal enum-value check (served by no artifact); thin layer over
// protobuf-javalite's Internal.EnumVerifier: a(value) answers isInRange(value).
public interface tj extends Internal.EnumVerifier {
    boolean a(int value);

    @Override
    default boolean isInRange(int value) {
        return a(value);
    }
}

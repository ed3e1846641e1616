package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for gj, ML Kit's obfuscated internal base class of lite message builders (served by no artifact);
// thin layer over protobuf-javalite's GeneratedMessageLite.Builder.
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class gj<M, B> extends GeneratedMessageLite.Builder {
    protected gj(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.MessageLite;

// Stand-in for jl, ML Kit's obfuscated internal schema description of a lite message (served by no artifact);
// thin layer over protobuf-javalite: qj hands its three parts to GeneratedMessageLite.newMessageInfo.
public final class jl {
    final MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    public jl(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.Internal;

// Stand-in for yj, ML Kit's obfuscated internal list type of repeated message fields (served by no artifact);
// thin layer over protobuf-javalite's Internal.ProtobufList.
public interface yj<E> extends Internal.ProtobufList<E> {}

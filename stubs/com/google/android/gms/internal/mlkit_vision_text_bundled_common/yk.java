package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.MessageLiteOrBuilder;

// Stand-in for yk, ML Kit's obfuscated internal "message or builder" interface (served by no artifact);
// thin layer over protobuf-javalite's MessageLiteOrBuilder.
public interface yk extends MessageLiteOrBuilder {}

package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for mj, ML Kit's obfuscated internal base class of builders of extendable lite messages (served by no
// artifact); thin layer over protobuf-javalite's GeneratedMessageLite.ExtendableBuilder.
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class mj extends GeneratedMessageLite.ExtendableBuilder {
    protected mj(GeneratedMessageLite.ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }
}

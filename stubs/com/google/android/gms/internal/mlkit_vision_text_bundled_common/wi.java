package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import com.google.protobuf.ExtensionRegistryLite;

// Stand-in for wi, ML Kit's obfuscated internal extension registry (served by no artifact); thin layer over
// protobuf-javalite's ExtensionRegistryLite, which qj.t parses with.
public final class wi {
    ExtensionRegistryLite registry;
}

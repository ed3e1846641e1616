package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

// Stand-in for l9_2, a message class internal to ML Kit's bundled text recogniser (obfuscated, served by no artifact).
// Here it is only named as a field or element type by app.proto (BoundsProto); no member of it is called.
public final class l9_2 {}

package app.proto;

// Marker type: a null of this type picks the OptionsBuilder constructor that builds TextBlockProto.
public final class TextBlockProtoKey {}

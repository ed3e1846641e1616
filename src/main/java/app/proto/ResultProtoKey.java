package app.proto;

// Marker type: a null of this type picks the OptionsBuilder constructor that builds ResultProto.
public final class ResultProtoKey {}

package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds RectProto.
public final class RectKey {}

package app.proto;

// Marker type: a null of this type picks the MessageWrapper constructor that builds RectProto.
public final class RectKey {}

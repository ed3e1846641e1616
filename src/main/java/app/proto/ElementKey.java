package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds ElementProto.
public final class ElementKey {}

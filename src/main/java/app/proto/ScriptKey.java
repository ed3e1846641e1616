package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds ScriptProto.
public final class ScriptKey {}

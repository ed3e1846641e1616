package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds ParagraphProto.
public final class ParagraphKey {}

package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds LabelList and LabelEntry (by kind).
public final class LabelListKey {}

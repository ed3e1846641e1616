package app.proto;

// Marker type: a null of this type picks the OptionsBuilder constructor that builds TextBlock.
public final class TextBlockKey {}

package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds ImageFrame.
public final class ImageFrameKey {}

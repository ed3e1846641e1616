package app.proto;

// Marker type: a null of this type picks the MessageWrapper constructor that builds ImageFrame.
public final class ImageFrameKey {}

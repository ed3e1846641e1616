package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds DetectionSettings.
public final class DetectionSettingsKey {}

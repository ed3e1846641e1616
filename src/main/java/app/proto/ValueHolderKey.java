package app.proto;

// Marker type: a null of this type picks the OptionsBuilder constructor that builds ValueHolder.
public final class ValueHolderKey {}

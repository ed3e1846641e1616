package app.proto;

// Marker type: a null of this type picks the MessageWrapper constructor that builds LabelList and LabelType (by kind).
public final class EntryKey {}

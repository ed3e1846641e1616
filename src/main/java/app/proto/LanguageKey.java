package app.proto;

// Marker type: a null of this type picks the MessageBuilder constructor that builds LanguageProto.
public final class LanguageKey {}

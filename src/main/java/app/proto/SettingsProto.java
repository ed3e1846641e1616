package app.proto;

// A message of the recogniser's schema whose fields none of these files reads; here only a field type of SettingsMessage.
public final class SettingsProto {}

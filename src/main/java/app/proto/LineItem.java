package app.proto;

// A message of the recogniser's schema whose fields none of these files reads; here only a field type of LineProto (element of its repeated field).
public final class LineItem {}

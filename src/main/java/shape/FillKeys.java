/*
 * Holds six JSON keys for JsonReader.selectName; their order fixes each index.
 */
package shape;

import json.JsonReader;

public final class FillKeys {
  public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r",
      "hd");
}

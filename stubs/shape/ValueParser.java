// Stand-in for Lottie's package-private parser interface (com.airbnb.lottie.parser.ValueParser)
// that shape/ShapeDataParser implements: one value read from the reader, scaled.
package shape;

import errors.ParseException;
import json.JsonReader;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws ParseException;
}

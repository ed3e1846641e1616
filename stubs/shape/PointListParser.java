// Stand-in for Lottie's package-private point-list reader (in com.airbnb.lottie.parser.JsonUtils)
// that shape/ShapeDataParser calls: an array of [x, y] arrays, each scaled.
package shape;

import android.graphics.PointF;

import errors.ParseException;
import json.JsonReader;

import java.util.ArrayList;
import java.util.List;

public final class PointListParser {
    private PointListParser() {
    }

    public static List<PointF> parseList(JsonReader reader, float scale) throws ParseException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonReader.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            points.add(new PointF(x * scale, y * scale));
        }
        reader.endArray();
        return points;
    }
}

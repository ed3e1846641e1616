/*
 * Reads one shape path object, which may be wrapped in an array, into ShapeData: a start vertex, a
 * closed flag and a list of cubic curves. Vertices come from "v", and tangents from "i" and "o" as
 * offsets added to their vertex. Each curve runs from vertex i-1 to vertex i, with control points
 * built from the previous vertex's out tangent and the current vertex's in tangent. A closed shape
 * gets one more curve back to the first vertex. The shared INSTANCE holds no parse state, since
 * parse keeps everything in locals.
 */
package shape;

import android.graphics.PointF;

import typography.CubicCurve;
import errors.ParseException;
import json.JsonReader;
import model.ShapeData;
import utils.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final JsonReader.Options KEYS =
      JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public final Object parse(JsonReader reader, float scale) throws ParseException {
    boolean closed = false;

    // Sometimes shapes are wrapped in an array.
    if (reader.peek() == JsonReader.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();

    List<PointF> points = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    while (reader.hasNext()) {
      // selectName returns the name's position in KEYS, so the cases follow "c", "v", "i", "o"; an
      // unknown name goes to the default branch and is skipped with its value.
      switch (reader.selectName(KEYS)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          points = PointListParser.parseList(reader, scale);
          break;
        case 2:
          inTangents = PointListParser.parseList(reader, scale);
          break;
        case 3:
          outTangents = PointListParser.parseList(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Close the wrapping array, if there is one.
    if (reader.peek() == 2) {
      reader.endArray();
    }

    // Any of the three lists absent throws IllegalArgumentException, not ParseException.
    if (points == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException(
          "Shape data was missing information.");
    }

    // With no vertices the result has a vertex at the origin, no curves, and is open even if "c"
    // was true.
    if (points.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicCurve>emptyList());
    }
    int length = points.size();
    PointF vertex = points.get(0);
    PointF previousPoint;
    PointF previousOutPoint;
    PointF currentInPoint;
    PointF currentPoint;
    List<CubicCurve> curves = new ArrayList<>(length);

    for (int i = 1; i < length; i++) {
      currentPoint = points.get(i);
      previousPoint = points.get(i - 1);
      previousOutPoint = outTangents.get(i - 1);
      currentInPoint = inTangents.get(i);

      // Example: previous vertex (10,0) with out tangent (5,0) gives control point (15,0); vertex
      // (20,10) with in tangent (-5,0) gives (15,10).
      PointF shapeCp1 = MiscUtils.addPoints(previousPoint, previousOutPoint);
      PointF shapeCp2 = MiscUtils.addPoints(currentPoint, currentInPoint);
      curves.add(new CubicCurve(shapeCp1, shapeCp2, currentPoint));
    }

    // For n vertices this adds curve n, from vertex n-1 back to vertex 0.
    if (closed) {
      currentPoint = points.get(0);
      previousPoint = points.get(length - 1);
      previousOutPoint = outTangents.get(length - 1);
      currentInPoint = inTangents.get(0);

      PointF shapeCp1 = MiscUtils.addPoints(previousPoint, previousOutPoint);
      PointF shapeCp2 = MiscUtils.addPoints(currentPoint, currentInPoint);
      curves.add(new CubicCurve(shapeCp1, shapeCp2, currentPoint));
    }

    return new ShapeData(vertex, closed, curves);
  }
}

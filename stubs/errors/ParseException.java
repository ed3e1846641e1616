// Stand-in for the I/O failure Lottie's parsers report, under the name shape/ShapeDataParser uses.
package errors;

import java.io.IOException;

public class ParseException extends IOException {
}

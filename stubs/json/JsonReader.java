// Stand-in for Lottie's streaming JSON reader (com.airbnb.lottie.parser.moshi.JsonReader; Lottie is
// not a dependency of this app) as the copies in shape/ call it: the token kind as a number, the
// object/array steps, name selection against prepared Options, and value reads. A name that
// selectName does not know stays unread until skipName.
package json;

import errors.ParseException;

public abstract class JsonReader {
    /** Token kinds returned by peek(). */
    public static final int BEGIN_ARRAY = 1;

    public abstract int peek() throws ParseException;

    public abstract void beginArray() throws ParseException;

    public abstract void endArray() throws ParseException;

    public abstract void beginObject() throws ParseException;

    public abstract void endObject() throws ParseException;

    public abstract boolean hasNext() throws ParseException;

    /** The index of the next name in options, or -1 (the name is then left unread). */
    public abstract int selectName(Options options) throws ParseException;

    public abstract void skipName() throws ParseException;

    public abstract void skipValue() throws ParseException;

    public abstract boolean nextBoolean() throws ParseException;

    public abstract double nextDouble() throws ParseException;

    /** The names one selectName call chooses from, in index order. */
    public static final class Options {
        private Options() {
        }

        public static Options of(String... strings) {
            // Drops the names, where Lottie's Options keeps them for selectName to match against.
            return new Options();
        }
    }
}

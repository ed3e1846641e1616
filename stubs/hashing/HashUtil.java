// Stand-in for the hash step typography/Glyph calls as hashing.HashUtil.combine (an outlined
// helper no served artifact has): the text's hash plus a value, times a multiplier.
package hashing;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(String text, int value, int multiplier) {
        return (text.hashCode() + value) * multiplier;
    }
}

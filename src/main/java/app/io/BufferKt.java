/*
 * Matches bytes at the front of an okio Buffer against a set of options encoded as a flat int
 * trie, and reads one line of text that ends at a known newline index. select only reads. It never
 * consumes bytes, and it walks the buffer's circular list of segments, treating a return to the
 * head segment as the end of data. readUtf8Line consumes the line and its terminator. HEX_DIGITS
 * is a shared lookup table of ASCII hex characters.
 */
package app.io;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;

public final class BufferKt {
    /**
     * Index n holds the ASCII byte of hex digit n, so 10 gives 'a' and 15 gives 'f'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Walks the options trie across the buffer's segments. Returns the index of the matched
    // option, -1 when nothing matches, or -2 when selectTruncated is set and the data ran out
    // before a match was decided.
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        Segment segment = head;
        // Each trie node starts at triePos with two ints: scanOrSelect and the index of an option
        // that ends at this node, or -1. scanOrSelect is a choice count when non-negative and a
        // negated run length when negative.
        int triePos = 0;
        // Keeps the last option whose bytes fully matched, so that a longer match that later fails
        // can fall back to it.
        int prefixIndex = -1;
        navigate: while (true) {
            int afterSelect = triePos + 1;
            int scanOrSelect = options.getTrie$okio()[triePos];
            int childPos = afterSelect + 1;
            int possiblePrefixIndex = options.getTrie$okio()[afterSelect];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the walk wrapped back to head and every byte was consumed, so
            // the loop exits to the truncation check.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect >= 0) {
                // Select: the next byte must equal one of the listed choices.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // Choices are laid out as scanOrSelect bytes followed by the same number of next
                // steps. With scanOrSelect 3 and childPos 10, the bytes sit at 10..12 and the
                // steps at 13..15, so a match at 11 reads its step at 14.
                int selectLimit = childPos + scanOrSelect;
                while (true) {
                    if (childPos == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == options.getTrie$okio()[childPos]) {
                        nextStep = options.getTrie$okio()[childPos + scanOrSelect];
                        // Past the end of this segment the walk steps into the next one. The list
                        // is circular, so landing on head again means no bytes remain.
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    childPos++;
                }
            } else {
                // Scan: the next bytes must equal the listed run exactly.
                int scanLimit = childPos + (scanOrSelect * -1);
                while (true) {
                    nextPos = pos + 1;
                    int scanNext = childPos + 1;
                    if ((data[pos] & 0xff) != options.getTrie$okio()[childPos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = scanNext == scanLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            // The data ended in the middle of the run, so the result cannot be
                            // decided.
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = options.getTrie$okio()[scanNext];
                        break;
                    }
                    pos = nextPos;
                    childPos = scanNext;
                }
            }
            // A non-negative step is the matched option's index. A negative one is the negated
            // trie offset of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // When selectTruncated is set, -2 is reported even if a shorter prefix already matched.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    // Reads the text before the newline at the given index, also dropping a preceding '\r'.
    public static final String readUtf8Line(Buffer buffer, long newline) throws java.io.EOFException {
        String line;
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // Index 0 has no byte before it. For "ab\r\n" with newline 3, byte 2 is 13 ('\r'), so the
        // two bytes "ab" are read and two bytes are skipped.
        if (newline <= 0 || buffer.getByte(newline - 1) != 13) {
            line = buffer.readUtf8(newline);
            // Skips the '\n' itself.
            buffer.skip(1L);
        } else {
            line = buffer.readUtf8(newline - 1);
            buffer.skip(2L);
        }
        return line;
    }
}

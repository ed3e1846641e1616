/*
 * Stores a given size beside a new, empty HashMap; the two are not linked.
 */
package app.proto;

import java.util.HashMap;

public final class Tally {
    public final int size;
    public final HashMap entries;

    public Tally(int size) {
        super();
        this.size = size;
        this.entries = new HashMap();
    }
}

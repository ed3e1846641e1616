/*
 * One shared LruCache that holds at most 20 FontResource entries, keyed by string.
 */
package typography;

import androidx.collection.LruCache;

import fonts.FontResource;

public final class TypefaceCache {
    public static final TypefaceCache instance = new TypefaceCache();
    public final LruCache<String, FontResource> cache = new LruCache<>(20);
}

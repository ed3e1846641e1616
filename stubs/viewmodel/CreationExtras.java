// Stand-in for androidx.lifecycle.viewmodel.CreationExtras as the copies in viewmodel/ see it: the
// library keeps the entries in an internal map, which they reach under its obfuscated name a. This
// one is a real CreationExtras (it extends the library class), so it can be handed to a factory.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public final Map<Key<?>, Object> a = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) a.get(key);
    }

    /** The extras with no entries. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}

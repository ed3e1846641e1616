package c3;

import java.lang.reflect.InvocationTargetException;

import com.bumptech.glide.module.GlideModule;

@Deprecated
public final class e_2 {

    /**
     * Loads the named class reflectively and returns a new instance through its no-arg
     * constructor. An unknown class name becomes IllegalArgumentException; a class that is not a GlideModule
     * becomes RuntimeException.
     */
    public static GlideModule a(final String className) {
        Object instance;
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            instance = clazz.getDeclaredConstructor().newInstance();
        } catch (final InstantiationException e) {
            // b always throws, so none of these return null statements is ever reached.
            b(clazz, e);
            return null;
        } catch (final IllegalAccessException e) {
            b(clazz, e);
            return null;
        } catch (final NoSuchMethodException e) {
            b(clazz, e);
            return null;
        } catch (final InvocationTargetException e) {
            b(clazz, e);
            return null;
        }

        // The instanceof check also rejects a null instance, with the message showing "null".
        if (!(instance instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
        }
        return (GlideModule) instance;
    }

    // Always throws, wrapping the reflection failure.
    public static void b(final Class<?> clazz, final ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}

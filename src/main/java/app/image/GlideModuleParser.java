package app.image;

import java.lang.reflect.InvocationTargetException;

import com.bumptech.glide.module.GlideModule;

@Deprecated
public final class GlideModuleParser {

    /**
     * Loads the named class reflectively and returns a new instance through its no-arg
     * constructor. An unknown class name becomes IllegalArgumentException; a class that is not a GlideModule
     * becomes RuntimeException.
     */
    public static GlideModule parseModule(final String className) {
        Object instance;
        Class<?> clazz;
        try {
            // Class.forName uses the caller's class loader and runs the class's static
            // initialisers.
            clazz = Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // getDeclaredConstructor also finds a non-public no-arg constructor. newInstance then
            // throws IllegalAccessException for it when access is not allowed.
            instance = clazz.getDeclaredConstructor().newInstance();
        } catch (final InstantiationException e) {
            // throwInstantiateGlideModuleException always throws, so none of these return null statements is ever reached.
            throwInstantiateGlideModuleException(clazz, e);
            return null;
        } catch (final IllegalAccessException e) {
            throwInstantiateGlideModuleException(clazz, e);
            return null;
        } catch (final NoSuchMethodException e) {
            throwInstantiateGlideModuleException(clazz, e);
            return null;
        } catch (final InvocationTargetException e) {
            throwInstantiateGlideModuleException(clazz, e);
            return null;
        }

        // The instanceof check also rejects a null instance, with the message showing "null".
        if (!(instance instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
        }
        return (GlideModule) instance;
    }

    // Always throws, wrapping the reflection failure.
    public static void throwInstantiateGlideModuleException(final Class<?> clazz, final ReflectiveOperationException e) {
        // The class appears in the message, and the reflection failure is kept as the cause.
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}

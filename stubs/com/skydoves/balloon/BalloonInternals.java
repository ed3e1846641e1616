package com.skydoves.balloon;

import java.lang.reflect.Field;

/**
 * Stand-in for Balloon's private {@code builder} field, which R8 inlined into the app's merged click
 * lambda (app/clicks/ClickDispatcher, default kind). Balloon 1.5.2 exposes it only through a Kotlin
 * synthetic accessor that Java cannot call, so the field of the given balloon is read here.
 */
public final class BalloonInternals {
    private BalloonInternals() {
    }

    public static Balloon.Builder builderOf(Balloon balloon) {
        try {
            Field field = Balloon.class.getDeclaredField("builder");
            field.setAccessible(true);
            return (Balloon.Builder) field.get(balloon);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

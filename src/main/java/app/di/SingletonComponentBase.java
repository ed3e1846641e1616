package app.di;

/**
 * Base of the singleton component, which exposes application injection and the service builder.
 */
public abstract class SingletonComponentBase implements
    ApplicationInjector,
    ib.a_2.a_3,
    dagger.hilt.android.internal.managers.c.a_2,
    nb.a_2 {


}

package app.di;

/**
 * Marker base that lets the retained component satisfy every retained-scope contract it is reached
 * through.
 */
public abstract class ActivityRetainedComponentBase implements
    hb.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c.c_2,
    nb.a_2 {


}

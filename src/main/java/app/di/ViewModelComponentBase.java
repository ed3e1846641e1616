package app.di;

/**
 * Base of the view model component that supplies the class name to provider map.
 */
public abstract class ViewModelComponentBase implements
    kb.d_2.a_2,
    nb.a_2 {
}

package ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A debounced click listener that only handles a click if more than one second has passed since the previous one.
 *
 */
public final class DebouncedClickListener extends SafeClickListener {
    /**
     * This is stored as Function1<View, Unit>, which is an unchecked cast from the wider type passed to
     * the constructor.
     */
    public final Function1<View, Unit> listener;

    public DebouncedClickListener(Function1<? super View, Unit> listener) {
        super();
        this.listener = (Function1<View, Unit>) listener;
    }

    @Override
    public void onSafeClick(View v) {
        // This is reached only through the one-second gate in SafeClickListener.onClick.
        listener.invoke(v);
    }
}

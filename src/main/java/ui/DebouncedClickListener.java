package ui;

import android.view.View;

import core.Unit;

import functions.Ref;

/**
 * A debounced click listener that only handles a click if more than one second has passed since the previous one.
 *
 */
public final class DebouncedClickListener extends SafeClickListener {
    /**
     * This is stored as Ref<View, Unit>, which is an unchecked cast from the wider type passed to
     * the constructor.
     */
    public final Ref<View, Unit> listener;

    public DebouncedClickListener(Ref<? super View, Unit> listener) {
        super();
        this.listener = (Ref<View, Unit>) listener;
    }

    @Override
    public void onSafeClick(View v) {
        // This is reached only through the one-second gate in SafeClickListener.onClick.
        listener.invoke(v);
    }
}

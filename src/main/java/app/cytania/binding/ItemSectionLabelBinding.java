package app.cytania.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_history_section_label (a day label such as "Today" in the history
 * list): the root itself is the TextView.
 */
public final class ItemSectionLabelBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * The layout is the TextView alone, so there are no child lookups.
     */
    public ItemSectionLabelBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}

package torvinex;

import android.view.View;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.LanguageItem;

import kotlin.Unit;

/**
 * Click action for one language row, created on each bind. Clicking the selected row does
 * nothing.
 */
public final class LanguageClickHandler extends Lambda implements Function1 {
    public final LanguageListAdapter adapter;
    public final LanguageItem item;
    public final int position;

    /**
     * The position is the one at bind time, not looked up again on click.
     */
    public LanguageClickHandler(LanguageListAdapter adapter, LanguageItem item, int position) {
        // Arity 1: the lambda takes the clicked view.
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // The view must be non-null, but it is not used further.
        Intrinsics.checkNotNullParameter(it, "it");
        LanguageListAdapter adapter = this.adapter;
        // Selection is compared by code, so two item objects with the same code count as the same
        // row.
        if (!Intrinsics.areEqual(adapter.selectedItem.code, this.item.code)) {
            // Position of the previously selected item, -1 if it is not in the list
            Iterator iterator = adapter.items.iterator();
            int previousIndex = 0;
            // The scan compares against the old selection, because selectedItem is replaced only
            // after it.
            while (true) {
                // Running out of items without a match gives -1, as indexOfSelected does.
                if (!iterator.hasNext()) {
                    previousIndex = -1;
                    break;
                }
                LanguageItem languageItem = (LanguageItem) iterator.next();
                if (Intrinsics.areEqual(adapter.selectedItem.code, languageItem.code)) {
                    break;
                }
                previousIndex++;
            }
            // Update the selection before notifying, so both rebinds see the new state. The old
            // row is repainted as unselected and the new row as selected.
            adapter.selectedItem = this.item;
            adapter.notifyItemChanged(previousIndex);
            adapter.notifyItemChanged(this.position);
            // The callback fires after both rows are notified. bindItem may fire it again for the
            // selected row.
            adapter.onItemSelected.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}

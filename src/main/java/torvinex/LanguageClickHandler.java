package torvinex;

import android.view.View;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.LanguageItem;

import kotlin.Unit;

/**
 * Click action for one tab, created on each bind. Clicking the tab that is already selected does
 * nothing.
 */
public final class LanguageClickHandler extends Lambda implements Function1 {
    public final LanguageListAdapter adapter;
    public final LanguageItem item;
    public final int position;

    /**
     * The position is the one at bind time, not looked up again on click.
     */
    public LanguageClickHandler(LanguageListAdapter tabAdapter, LanguageItem languageItem, int i) {
        super(1);
        this.adapter = tabAdapter;
        this.item = languageItem;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        LanguageListAdapter tabAdapter = this.adapter;
        // Selection is compared by code, so two item objects with the same code count as the same
        // tab.
        if (!Intrinsics.areEqual(tabAdapter.selectedItem.code, this.item.code)) {
            // Position of the previously selected item, -1 if it is not in the list
            Iterator it2 = tabAdapter.items.iterator();
            int indexToRemove = 0;
            while (true) {
                if (!it2.hasNext()) {
                    indexToRemove = -1;
                    break;
                }
                LanguageItem languageItem = (LanguageItem) it2.next();
                if (Intrinsics.areEqual(tabAdapter.selectedItem.code, languageItem.code)) {
                    break;
                }
                indexToRemove++;
            }
            // Update the selection before notifying, so both rebinds see the new state. The old
            // row is repainted as unselected and the new row as selected.
            tabAdapter.selectedItem = this.item;
            tabAdapter.notifyItemChanged(indexToRemove);
            tabAdapter.notifyItemChanged(this.position);
            // The callback fires after both rows are notified. bindItem may fire it again for the
            // selected row.
            tabAdapter.onItemSelected.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}

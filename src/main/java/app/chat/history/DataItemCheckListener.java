/*
 * Keeps an adapter's selection in step with one row's check box: each check change adds or removes
 * this row's item in the adapter's shared selectedItems set, then tells the adapter's callback
 * whether any item is still selected so that delete can be enabled or disabled.
 */
package app.chat.history;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public final class DataItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HistoryV4Fragment.HistoryAdapter adapter;
    public final Object item;

    public DataItemCheckListener(HistoryV4Fragment.HistoryAdapter historyAdapter, Object item) {
        this.adapter = historyAdapter;
        this.item = item;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Object dataItem = this.item;
        Intrinsics.checkNotNullParameter(dataItem, "$dataItem");
        LinkedHashSet<Object> set = adapter.selectedItems;
        if (isChecked) {
            set.add(dataItem);
        } else {
            set.remove(dataItem);
        }
        // Example: unchecking the only selected item empties the set, so delete is disabled;
        // checking an item already in the set leaves it unchanged but still reports true.
        boolean hasSelection = !set.isEmpty();
        adapter.getCallback().setDeleteEnabled(hasSelection);
    }
}

/*
 * Handles two kinds of checked change, chosen by kind. Kind 0 is a select-all box for the history
 * list: it clears the adapter's selection, sets delete to match the box, refills the selection
 * with every History item when checked, then redraws every row. Any other kind treats the target
 * as a Chip and passes the event on to the chip's own internal listener.
 */
package app.chat.history;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipInternals;

import app.api.History;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SelectionCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HistoryV4Fragment fragment = (HistoryV4Fragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HistoryV4Fragment.HistoryAdapter historyAdapter = fragment.getHistoryAdapter();
                // Clearing first serves both states: unchecking leaves an empty selection, and
                // checking rebuilds it with no leftover items.
                historyAdapter.selectedItems.clear();
                // Delete follows the box state, even when the list holds no History items and the
                // selection stays empty.
                historyAdapter.getCallback().setDeleteEnabled(isChecked);
                if (isChecked) {
                    Set<Object> selectedItems = historyAdapter.selectedItems;
                    Iterable items = historyAdapter.items;
                    // Only History entries are selected; items of any other type are skipped.
                    ArrayList historyItems = new ArrayList();
                    for (Object item : items) {
                        if (item instanceof History) {
                            historyItems.add(item);
                        }
                    }
                    selectedItems.addAll(historyItems);
                }
                // Covers every row, for example positions 0 to 9 for ten items, so each row is
                // redrawn against the new selection.
                historyAdapter.notifyItemRangeChanged(0, historyAdapter.getItemCount());
                return;
            default:
                Chip chip = (Chip) target;
                CompoundButton.OnCheckedChangeListener chipListener = ChipInternals.getOnCheckedChangeListenerInternal(chip);
                if (chipListener != null) {
                    chipListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}

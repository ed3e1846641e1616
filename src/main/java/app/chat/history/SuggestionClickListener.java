/*
 * Handles clicks for two RecyclerView adapters and picks its behaviour from the type code given at
 * construction. Type 0 moves the voice-character selection in
 * LanguageCharSelectorFragment.VoiceCharAdapter and reports every click. Any other code updates
 * the selected category in TabExploreFragment.CategoryAdapter and reports the click only when the
 * category changes. What first and second hold depends on type, and position is the adapter
 * position of the bound row.
 */
package app.chat.history;

import android.view.View;

import java.util.Iterator;

import app.api.VoiceCharacter;
import app.api.ItemExploreDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionClickListener implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    public final int position;

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Object second = this.second;
        Object first = this.first;
        // Type 0 expects (VoiceCharAdapter, VoiceCharacter); any other type expects
        // (ItemExploreDataModel, CategoryAdapter), so an unknown type falls into the category case
        // and fails on the casts.
        switch (type) {
            case 0:
                LanguageCharSelectorFragment.VoiceCharAdapter voiceCharAdapter = (LanguageCharSelectorFragment.VoiceCharAdapter) first;
                VoiceCharacter voiceCharacter = (VoiceCharacter) second;
                // checkNotNullParameter throws if either object is null. The quoted labels only
                // appear in that exception's message.
                Intrinsics.checkNotNullParameter(voiceCharAdapter, "this$0");
                Intrinsics.checkNotNullParameter(voiceCharacter, "$item");
                // Clicking the name that is already selected skips the search and redraw, but
                // execution still reaches onItemClick below.
                if (!Intrinsics.areEqual(voiceCharAdapter.selectedName, voiceCharacter.getName())) {
                    // Finds the row holding the old selection by matching names, and previousIndex
                    // ends at -1 if no row matches. For example, items A, B, C with B selected
                    // give 1.
                    Iterator it = voiceCharAdapter.items.iterator();
                    int previousIndex = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            previousIndex = -1;
                            break;
                        } else if (Intrinsics.areEqual(voiceCharAdapter.selectedName, ((VoiceCharacter) it.next()).getName())) {
                            break;
                        } else {
                            previousIndex++;
                        }
                    }
                    // The new name is stored only after the search, because the search needs the
                    // old one. Then the old row and the new row are both redrawn so their
                    // highlight updates.
                    voiceCharAdapter.selectedName = voiceCharacter.getName();
                    voiceCharAdapter.notifyItemChanged(previousIndex);
                    voiceCharAdapter.notifyItemChanged(position);
                }
                voiceCharAdapter.onItemClick.invoke(voiceCharacter);
                return;
            default:
                ItemExploreDataModel itemExploreDataModel = (ItemExploreDataModel) first;
                TabExploreFragment.CategoryAdapter categoryAdapter = (TabExploreFragment.CategoryAdapter) second;
                Intrinsics.checkNotNullParameter(itemExploreDataModel, "$itemData");
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                ItemExploreDataModel selected = categoryAdapter.selectedItem;
                // Categories are compared by name. With nothing selected yet the right side is
                // null, so any non-null category counts as a change.
                if (!Intrinsics.areEqual(itemExploreDataModel.getCategory(), selected != null ? selected.getCategory() : null)) {
                    categoryAdapter.selectedItem = itemExploreDataModel;
                    // The old selectedPosition is redrawn before it is overwritten. It is -1 when
                    // nothing was selected before.
                    categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition);
                    categoryAdapter.selectedPosition = position;
                    categoryAdapter.notifyItemChanged(position);
                    // Reports the new position together with the clicked item. Clicking the
                    // category that is already selected does nothing at all.
                    categoryAdapter.onCategoryClick.invoke(Integer.valueOf(categoryAdapter.selectedPosition), itemExploreDataModel);
                    return;
                }
                return;
        }
    }

    /**
     * Position comes first and type second. CategoryAdapter passes (position, 1, item, adapter),
     * which matches the default branch's reading of first and second.
     */
    public SuggestionClickListener(int position, int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}

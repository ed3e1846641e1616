/*
 * Lists the languages in PreferenceHelper.languages and highlights the one whose code matches
 * selectedItem. bindItem styles each row as compact or rounded, colors it by selection and gives
 * it a debounced LanguageClickHandler. On a click, that handler moves selectedItem, asks for the
 * old and new rows to be redrawn and reports the new item through onItemSelected. Selection is
 * matched by code everywhere, including indexOfSelected.
 */
package torvinex;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingAdapter;

import com.chatai.aigpt.cytania.R;

import androidx.core.content.ContextCompat;

import app.cytania.binding.ItemLanguageBinding;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.model.LanguageItem;

import kotlin.Unit;

import ui.ViewUtils;
import ui.DebouncedClickListener;

import app.utils.ActivityUtils;
import app.utils.PreferenceHelper;

import androidx.viewbinding.ViewBinding;

public final class LanguageListAdapter extends BaseBindingAdapter {
    /**
     * Called with the newly picked item on a click, and also each time the selected row is bound.
     */
    public final Function1<LanguageItem, Unit> onItemSelected;
    public LanguageItem selectedItem;
    /**
     * Read on each bind: true gives a circle outline with 8 dp of vertical text padding, and false
     * gives setRoundedCorners with 16.
     */
    public boolean isCompact = false;

    public LanguageListAdapter(LanguageItem itemSelected, Function1<? super LanguageItem, Unit> onItemSelected) {
        super(PreferenceHelper.languages);
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        this.selectedItem = itemSelected;
        this.onItemSelected = (Function1<LanguageItem, Unit>) onItemSelected;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemLanguageBinding.inflate(inflater, parent);
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int position) {
        ItemLanguageBinding binding = (ItemLanguageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Unlike the suggestion adapters, get throws for a position outside the list instead of
        // skipping the bind.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        LanguageItem current = (LanguageItem) item;
        boolean compact = this.isCompact;
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        TextView tvName = binding.tvName;
        if (compact) {
            ViewUtils.setCircleOutline(root);
            Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
            int padding = ViewUtils.dpToPx(8);
            tvName.setPadding(tvName.getPaddingLeft(), padding, tvName.getPaddingRight(), padding);
        } else {
            ViewUtils.setRoundedCorners(root, 16);
        }
        tvName.setText(ActivityUtils.getLanguageLabel(root.getContext(), current));
        String code = current.code;
        String selectedCode = this.selectedItem.code;
        boolean selected = Intrinsics.areEqual(code, selectedCode);
        int textColorRes = R.color.text_primary_color;
        int backgroundColorRes = R.color.transparent;
        if (selected) {
            // This runs on every bind of the selected row, not only after a click, so callers may
            // receive the same item several times.
            this.onItemSelected.invoke(current);
            textColorRes = R.color.window_bg_color;
            backgroundColorRes = R.color.primary_color;
        }
        int textColor = ContextCompat.getColor(root.getContext(), textColorRes);
        tvName.setTextColor(textColor);
        int backgroundColor = ContextCompat.getColor(root.getContext(), backgroundColorRes);
        root.setBackgroundColor(backgroundColor);
        // The handler keeps this bind's position and passes it to notifyItemChanged when the row
        // is clicked.
        root.setOnClickListener(new DebouncedClickListener(new LanguageClickHandler(this, current, position)));
    }

    /**
     * A linear scan by code that returns the first match. With items [en, fr, de] and a selected
     * code of fr the result is 1; an empty list or no match gives -1.
     */
    public final int indexOfSelected() {
        Iterator<LanguageItem> iterator = this.items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            LanguageItem languageItem = iterator.next();
            if (Intrinsics.areEqual(this.selectedItem.code, languageItem.code)) {
                return index;
            }
            index++;
        }
        return -1;
    }
}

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

/**
 * Items start as PreferenceHelper.languages. The selection is tracked by language code.
 */
public final class LanguageListAdapter extends BaseBindingAdapter {
    public final Function1<LanguageItem, Unit> onItemSelected;
    public LanguageItem selectedItem;
    public boolean isCompact = false;

    /**
     * itemSelected must be non-null. It need not be in the list, and then indexOfSelected returns
     * -1.
     */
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
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        LanguageItem current = (LanguageItem) item;
        boolean z = this.isCompact;
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        TextView textView = binding.tvName;
        // Compact mode uses a circle outline and 8dp top and bottom padding. The normal mode
        // rounds corners by 16.
        if (z) {
            ViewUtils.setCircleOutline(root);
            Intrinsics.checkNotNullExpressionValue(textView, "tvName");
            int padding = ViewUtils.dpToPx(8);
            textView.setPadding(textView.getPaddingLeft(), padding, textView.getPaddingRight(), padding);
        } else {
            ViewUtils.setRoundedCorners(root, 16);
        }
        textView.setText(ActivityUtils.getLanguageLabel(root.getContext(), current));
        String str = current.code;
        String str2 = this.selectedItem.code;
        boolean areEqual = Intrinsics.areEqual(str, str2);
        // Unselected rows get primary text on transparent. The selected row swaps to
        // window-background text on the primary colour.
        int i = R.color.text_primary_color;
        int i2 = R.color.transparent;
        if (areEqual) {
            // Runs on every bind of the selected row, not only on clicks. Scrolling back or
            // notifying that row calls it again.
            this.onItemSelected.invoke(current);
            i = R.color.window_bg_color;
            i2 = R.color.primary_color;
        }
        int color = ContextCompat.getColor(root.getContext(), i);
        textView.setTextColor(color);
        int color2 = ContextCompat.getColor(root.getContext(), i2);
        root.setBackgroundColor(color2);
        // A new debounced listener on each bind captures this row's item and position.
        root.setOnClickListener(new DebouncedClickListener(new LanguageClickHandler(this, current, position)));
    }

    /**
     * Linear scan by code. The first match wins when codes repeat, and -1 is returned when there
     * is no match.
     */
    public final int indexOfSelected() {
        Iterator<LanguageItem> iterator = this.items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            LanguageItem languageItem = iterator.next();
            if (Intrinsics.areEqual(this.selectedItem.code, languageItem.code)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}

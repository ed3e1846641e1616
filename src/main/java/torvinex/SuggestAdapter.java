/*
 * Shows a fixed row of five starter prompts, with each row's binding built by hand from the item
 * layout. Each bind sets the text, attaches a ClickDispatcher that carries that prompt, and shows
 * the indicator view on every row except the first.
 */
package torvinex;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingAdapter;

import app.ui.listeners.InputBoxTextSetter;

import app.clicks.ClickDispatcher;

import kotlin.collections.CollectionsKt;

import com.chatai.aigpt.cytania.R;

import app.cytania.binding.ItemSuggestV4Binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SuggestAdapter extends BaseBindingAdapter {
    /**
     * Set from the constructor's InputBoxTextSetter, which therefore has to be a Function1 of
     * String.
     */
    public final Function1<String, Unit> onSuggestionClick;

    public SuggestAdapter(InputBoxTextSetter onSuggestionClick) {
        // The list starts filled, so rows show without any later call.
        super(CollectionsKt.arrayListOf(new String[]{"Social media post...", "Create a story...", "Blog post...", "I want to...", "Explain...."}));
        this.onSuggestionClick = onSuggestionClick;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout's root must be a LinearLayout for the binding cast.
        View view = inflater.inflate(R.layout.item_suggest_v4, parent, false);
        // missingId holds the id being looked up, so the exception names the first missing child.
        int missingId = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(view, R.id.tvContent);
        if (tvContent != null) {
            missingId = R.id.viewIndicator;
            View viewIndicator = ViewBindings.findChildViewById(view, R.id.viewIndicator);
            if (viewIndicator != null) {
                return new ItemSuggestV4Binding((LinearLayout) view, tvContent, viewIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int position) {
        ItemSuggestV4Binding binding = (ItemSuggestV4Binding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A position outside the list gives null and skips the bind.
        String suggestion = (String) CollectionsKt.getOrNull(this.items, position);
        if (suggestion == null) {
            return;
        }
        TextView tvContent = binding.tvContent;
        tvContent.setText(suggestion);
        tvContent.setOnClickListener(new ClickDispatcher(this, 4, suggestion));
        // The indicator is hidden only at position 0. The else branch shows it again because a
        // recycled view may last have shown the first row.
        if (position == 0) {
            View viewIndicator = binding.viewIndicator;
            Intrinsics.checkNotNullExpressionValue(viewIndicator, "viewIndicator");
            viewIndicator.setVisibility(View.GONE);
        } else {
            binding.viewIndicator.setVisibility(View.VISIBLE);
        }
    }
}

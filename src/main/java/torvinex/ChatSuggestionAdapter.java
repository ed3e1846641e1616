/*
 * Shows suggestion strings as chat rows, building each row's binding by hand from the inflated
 * layout. setItems refills the item list and redraws. bindItem styles rows by position in pairs
 * that share a dot color and a top icon, and the icon appears only on the first row of each pair.
 * Each bind also attaches a ClickDispatcher to the container and an OutsideTouchListener to the
 * root.
 */
package torvinex;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseBindingAdapter;

import app.clicks.ClickDispatcher;

import kotlin.collections.CollectionsKt;

import com.chatai.aigpt.cytania.R;

import app.cytania.binding.ItemSuggestTabChatV4Binding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.chat.listeners.OutsideTouchListener;

import ui.ViewUtils;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChatSuggestionAdapter extends BaseBindingAdapter {
    public final SuggestionListener listener;

    public interface SuggestionListener {
        void onOutsideTouch();

        void onSuggestionPicked(String suggestion);
    }

    public ChatSuggestionAdapter(SuggestionListener listener) {
        super(new ArrayList());
        this.listener = listener;
    }

    /** Replaces the suggestion rows (the chat tab's loaded list) and redraws them. */
    public final void setItems(java.util.List list) {
        // Clearing first makes this a replace rather than an append; a null list leaves the
        // adapter empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Edges are inclusive. getLeft and the other edge getters give positions within the view's
     * parent, so the event must use that parent's coordinates; with left 10 and right 110, x = 110
     * is inside and 110.5 is not.
     */
    public static boolean isInsideView(View view, MotionEvent motionEvent) {
        boolean insideX = motionEvent.getX() >= ((float) view.getLeft()) && motionEvent.getX() <= ((float) view.getRight());
        boolean insideY = motionEvent.getY() >= ((float) view.getTop()) && motionEvent.getY() <= ((float) view.getBottom());
        return insideX && insideY;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout's root must be a LinearLayout for the binding cast below.
        View view = inflater.inflate(R.layout.item_suggest_tab_chat_v4, parent, false);
        // missingId holds the id being looked up, so the exception names the first missing child.
        int missingId = R.id.contentContainerView;
        LinearLayout contentContainerView = ViewBindings.findChildViewById(view, R.id.contentContainerView);
        if (contentContainerView != null) {
            missingId = R.id.imvDotView;
            ImageView imvDotView = ViewBindings.findChildViewById(view, R.id.imvDotView);
            if (imvDotView != null) {
                missingId = R.id.imvTopIcon;
                ImageView imvTopIcon = ViewBindings.findChildViewById(view, R.id.imvTopIcon);
                if (imvTopIcon != null) {
                    missingId = R.id.tvContent;
                    TextView tvContent = ViewBindings.findChildViewById(view, R.id.tvContent);
                    if (tvContent != null) {
                        return new ItemSuggestTabChatV4Binding((LinearLayout) view, contentContainerView, imvDotView, imvTopIcon, tvContent);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int position) {
        ItemSuggestTabChatV4Binding binding = (ItemSuggestTabChatV4Binding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A position outside the list gives null, and the row then keeps whatever an earlier bind
        // set.
        String suggestion = (String) CollectionsKt.getOrNull(this.items, position);
        if (suggestion == null) {
            return;
        }
        View container = binding.contentContainerView;
        Intrinsics.checkNotNullExpressionValue(container, "contentContainerView");
        ViewUtils.setCircleOutline(container);
        binding.tvContent.setText(suggestion);
        // Positions 0 and 1 take the first color, 2 and 3 the second, and 4 onward all take the
        // third.
        int color = Color.parseColor(position < 2 ? "#947DF0" : position < 4 ? "#20CD7F" : "#DE459F");
        binding.imvDotView.setImageTintList(ColorStateList.valueOf(color));
        int group = position / 2;
        // Position 3 gives group 1 and the second icon, and every position from 4 up gives the
        // third, matching the color pairs above.
        int topIcon = group != 0 ? group != 1 ? R.drawable.ic_suggest_tab_chat_3 : R.drawable.ic_suggest_tab_chat_2 : R.drawable.ic_suggest_tab_chat_1;
        ImageView imageView = binding.imvTopIcon;
        imageView.setImageResource(topIcon);
        // The else branch is needed because a recycled view may still show the icon from an even
        // row.
        if (position % 2 == 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Listeners are set on each bind so a recycled view drops the previous row's suggestion.
        container.setOnClickListener(new ClickDispatcher(this, 3, suggestion));
        binding.root.setOnTouchListener(new OutsideTouchListener(binding, this, binding, 2));
    }
}

/*
 * Gathers the history sheet's views: the back and delete buttons with the delete icon and label,
 * and the select-all row with its checkbox. It also holds the history list and the interaction and
 * no-history texts. There is no inflate or bind, so the caller finds each view and passes them to
 * the constructor in the order of the fields.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calteren.chatgpt.ui.customview.RippleLayout;

/**
 * View binding of layout fragment_history_v4 (the chat-history sheet), written by hand in the shape
 * the view-binding generator gives; HistoryV4Fragment looks the views up and builds it.
 */
public final class FragmentHistoryV4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RippleLayout btnDel;
    @NonNull
    public final LinearLayout btnSelectAll;
    @NonNull
    public final CheckBox checkboxAll;
    @NonNull
    public final ImageView imvIconBtnDel;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvButtonLabel;
    @NonNull
    public final TextView tvInteractive;
    @NonNull
    public final TextView tvNoHistory;

    /**
     * The ten references are stored as passed, with no lookup or null check. The three TextView
     * parameters share one type, and so do the two ImageView ones, so the compiler cannot tell if
     * they are swapped; the argument order must match the field names.
     */
    public FragmentHistoryV4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull RippleLayout btnDel, @NonNull LinearLayout btnSelectAll,
            @NonNull CheckBox checkboxAll, @NonNull ImageView imvIconBtnDel,
            @NonNull RecyclerView rvHistory, @NonNull TextView tvButtonLabel,
            @NonNull TextView tvInteractive, @NonNull TextView tvNoHistory) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDel = btnDel;
        this.btnSelectAll = btnSelectAll;
        this.checkboxAll = checkboxAll;
        this.imvIconBtnDel = imvIconBtnDel;
        this.rvHistory = rvHistory;
        this.tvButtonLabel = tvButtonLabel;
        this.tvInteractive = tvInteractive;
        this.tvNoHistory = tvNoHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to the constructor as rootView.
        return rootView;
    }
}

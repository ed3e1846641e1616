/*
 * Groups the views of one history row so an adapter can fill the question, answer, time, selection
 * checkbox and indicator from one object. There is no inflate or bind factory, so whoever builds
 * it must find each view and pass it in, and nothing here checks them.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_history_v4 (one conversation row of the history sheet), written by
 * hand in the shape the view-binding generator gives.
 */
public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView tvChatAnswer;
    @NonNull
    public final TextView tvChatQuestion;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewIndicator;

    /**
     * Arguments are stored as given. NonNull is only a lint hint, so a null passed here stays null
     * until a field is used.
     */
    public ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull TextView tvChatAnswer, @NonNull TextView tvChatQuestion,
            @NonNull TextView tvTime, @NonNull View viewIndicator) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvChatAnswer = tvChatAnswer;
        this.tvChatQuestion = tvChatQuestion;
        this.tvTime = tvTime;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Wraps the delete-confirmation layout's root, content panel, message text and its two buttons.
 * The constructor is private, so bind is the only way to obtain one. bind takes an already
 * inflated view, finds the four children in a fixed order and throws if any is absent.
 */
package app.cytania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;

/**
 * View binding of layout dialog_delete_conversation_layout (the delete confirmation shown by the
 * history sheet), written by hand in the shape the view-binding generator gives.
 */
public final class DialogDeleteConversationLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmButton;

    /**
     * Being private means every instance has passed bind's lookups.
     */
    private DialogDeleteConversationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView cancelButton,
            @NonNull TextView messageText, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated dialog_delete_conversation_layout; fails on the first missing view. */
    @NonNull
    public static DialogDeleteConversationLayoutBinding bind(@NonNull View rootView) {
        // id is set to each view's ID just before its lookup. When a check fails and control falls
        // out of the nested ifs, id still names the missing view. For example, with contentLayout
        // and cancelButton found but messageText absent, the exception names messageText.
        int id = R.id.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.messageText;
                TextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.confirmButton;
                    TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
                    if (confirmButton != null) {
                        // This is reached only when all four lookups succeed. The root must be a
                        // ConstraintLayout, or the cast throws ClassCastException.
                        return new DialogDeleteConversationLayoutBinding((ConstraintLayout) rootView, contentLayout,
                                cancelButton, messageText, confirmButton);
                    }
                }
            }
        }
        // getResourceName gives the full name in the form package:id/entry. It throws
        // Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

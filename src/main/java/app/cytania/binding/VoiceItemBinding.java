/*
 * Binds one voice row. The constructor is private, so inflate is the only factory. It inflates the
 * row unattached, optionally adds it to parent, then finds the name text and the speaker image and
 * throws if either is missing. There is no separate bind method, so only rows inflated through
 * this class can be wrapped.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;

/**
 * View binding of layout item_voice_char (one voice row of the voice-character sheet: its name and
 * a speaker mark shown on the chosen row), written by hand in the generator's shape.
 */
public final class VoiceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textName;
    @NonNull
    public final ImageView btnSpeak;

    private VoiceItemBinding(@NonNull LinearLayout root, @NonNull TextView textName,
            @NonNull ImageView btnSpeak) {
        this.root = root;
        this.textName = textName;
        this.btnSpeak = btnSpeak;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the row; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_voice_char, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the current lookup so the exception names the first missing view. With
        // textName absent, btnSpeak is never searched and the message names textName.
        int id = R.id.textName;
        TextView textName = ViewBindings.findChildViewById(view, id);
        if (textName != null) {
            id = R.id.btnSpeak;
            ImageView btnSpeak = ViewBindings.findChildViewById(view, id);
            if (btnSpeak != null) {
                // The row root is cast to LinearLayout; another root type throws
                // ClassCastException.
                return new VoiceItemBinding((LinearLayout) view, textName, btnSpeak);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

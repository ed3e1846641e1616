/*
 * Binds the voice-character sheet. inflate creates the layout unattached, optionally adds it to
 * parent, and passes it to bind, which finds the apply button, the voice list and the tab row
 * before calling the private constructor. Since bind is the only way to get an instance, every
 * instance holds all three views.
 */
package app.cytania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chatai.aigpt.cytania.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_language_char_selector (the voice-character sheet of
 * LanguageCharSelectorFragment), written by hand in the shape the view-binding generator gives.
 */
public final class LanguageCharSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final RecyclerView rvCharVoice;
    @NonNull
    public final TabLayout tabLayout;

    private LanguageCharSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
            @NonNull RecyclerView rvCharVoice, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.rvCharVoice = rvCharVoice;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageCharSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the sheet itself; with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_language_char_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageCharSelectorBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception below names the first one
        // missing. If btnApply is found but rvCharVoice is not, id is R.id.rvCharVoice and
        // tabLayout is never searched.
        int id = R.id.btnApply;
        TextView btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply != null) {
            id = R.id.rvCharVoice;
            RecyclerView rvCharVoice = ViewBindings.findChildViewById(rootView, id);
            if (rvCharVoice != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    // The root is cast to LinearLayout, so a layout whose top element is another
                    // type throws ClassCastException here.
                    return new LanguageCharSelectorBinding((LinearLayout) rootView, btnApply, rvCharVoice, tabLayout);
                }
            }
        }
        // Reached only after a lookup returned null; the message carries that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.chat.history;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chatai.aigpt.cytania.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import adapter.LanguageAdapter;
import app.cytania.binding.FooterBinding;
import app.utils.PreferenceHelper;
import model.LanguageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Sheet for choosing a language; Accept passes selectedLanguage to onLanguageSelected, Close only
 * dismisses.
 */
public final class LanguageBottomSheet extends HiltBottomSheetFragment2 {
    
    public LanguageItem selectedLanguage;
    
    public bc.l_2<? super LanguageItem, qb.j_2> onLanguageSelected;
    
    
    
    public LanguageBottomSheet() {
        // The default is the first entry of LANGUAGES, so that list must not be empty when the
        // sheet is built.
        final LanguageItem languageItem = PreferenceHelper.LANGUAGES.get(0);
        cc.j_2.e(languageItem, "listLanguage[0]");
        this.selectedLanguage = languageItem;
        this.bottomSheetCallback = new BottomSheetBehavior.c() {
            @Override
            public void c(View view, int state) {
                // State 5 closes the dialog too, so swiping the sheet away behaves like the Close
                // button.
                if (state == 5) {
                    m0();
                }
            }

            @Override
            public void b(View view) {
            }
        };
    }
    public static final int DEFAULT_MODE = 0;
    public app.cytania.binding.FooterBinding binding;
    public final BottomSheetBehavior.c bottomSheetCallback;

    final class SelectLanguage extends cc.k_2 implements bc.l_2 {
        SelectLanguage() {
            super(1);
        }

        @Override
        public final Object m(Object obj) {
            LanguageItem languageItem = (LanguageItem) obj;
            cc.j_2.f(languageItem, "data");
            // A tap only records the choice; it is reported on Accept.
            selectedLanguage = languageItem;
            return qb.j_2.a;
        }
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cc.j_2.f((Object) inflater, "inflater");
        View rootView = this.v().inflate(R.layout.layout_language_bottom_sheet, container, false);
        // missingId tracks the next view looked up, so the exception below names the first one
        // absent from the layout.
        int missingId = R.id.imgAccept;
        AppCompatImageView imgAccept = (AppCompatImageView) y7.s0_2.r(rootView, R.id.imgAccept);
        if (imgAccept != null) {
            missingId = R.id.imgClose;
            ImageView imgClose = (ImageView) y7.s0_2.r(rootView, R.id.imgClose);
            if (imgClose != null) {
                missingId = R.id.rcvLanguage;
                RecyclerView rcvLanguage = (RecyclerView) y7.s0_2.r(rootView, R.id.rcvLanguage);
                if (rcvLanguage != null) {
                    this.binding = new app.cytania.binding.FooterBinding((ConstraintLayout) rootView, imgAccept, imgClose, rcvLanguage);
                    Bundle arguments = this.v;
                    if (arguments != null) {
                        // A missing argument or key keeps the default first language.
                        String langDef = (String) arguments.getString("EXTRA_LANG_DEF");
                        if (langDef != null) {
                            try {
                                SharedPreferences prefs = PreferenceHelper.PREFS;
                                Iterator<LanguageItem> iterator = PreferenceHelper.LANGUAGES.iterator();
                                LanguageItem match;
                                do {
                                    if (!iterator.hasNext()) {
                                        // When no language has a matching code this throws and is
                                        // caught below, so an unknown code keeps the default.
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    match = iterator.next();
                                } while (!cc.j_2.a(match.code, langDef));
                                this.selectedLanguage = match;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    LanguageAdapter adapter = new LanguageAdapter(selectedLanguage, new SelectLanguage());
                    ((RecyclerView) this.getBinding().rcvLanguage).setAdapter(adapter);
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.getBinding().rcvLanguage).getLayoutManager();
                    if (layoutManager != null) {
                        // Scrolls the list to the preselected item.
                        layoutManager.r0(adapter.getSelectedPosition());
                    }

                    return this.getBinding().getRoot();
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int h0() {
        return R.style.CommonBottomSheetDialogTheme;
    }

    @Override
    public final void X(View view) {
        cc.j_2.f(view, "view");
        ViewGroup.LayoutParams layoutParams = getBinding().root.getLayoutParams();
        if (layoutParams != null) {
            Object behavior = layoutParams;
            // Callbacks are attached only when the root's layout params are a BottomSheetBehavior.
            if (behavior instanceof BottomSheetBehavior) {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Log.w("BottomSheetBehavior",
                        "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
                ArrayList list = bottomSheetBehavior.W;
                // Clearing the list removes every earlier callback, including any set by the
                // library, so only the dismiss callback stays.
                list.clear();
                BottomSheetBehavior.c callback = this.bottomSheetCallback;
                if (callback != null) {
                    list.add(callback);
                }
            }
        }
        FooterBinding binding = getBinding();
        // Action 0 is Close and 1 is Accept, matching the switch in LanguageSheetClickListener.
        binding.imgClose.setOnClickListener(new LanguageSheetClickListener(this, 0));
        ((AppCompatImageView) getBinding().imgAccept).setOnClickListener(new LanguageSheetClickListener(this, 1));
    }

    public final app.cytania.binding.FooterBinding getBinding() {
        FooterBinding footerBinding = this.binding;
        // The binding exists only after N has inflated the view; reading it earlier throws.
        if (footerBinding == null) {
            cc.j_2.l("binding");
            throw null;
        }
        return footerBinding;
    }
}

/*
 * Shows a bottom sheet listing PreferenceHelper.languages and reports the user's pick. The caller
 * sets onLanguageSelected and an EXTRA_LANG_DEF language code before showing it; onCreateView
 * preselects the entry with that code, or else keeps the first entry. Taps in the list only move
 * selectedLanguage through SelectLanguage. The Accept button hands that value to
 * onLanguageSelected and dismisses, and Close only dismisses; both work through
 * LanguageSheetClickListener.
 */
package app.chat.history;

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

import torvinex.LanguageListAdapter;
import app.cytania.binding.LayoutLanguageBottomSheetBinding;
import app.utils.PreferenceHelper;
import app.model.LanguageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LanguageBottomSheet extends HiltLanguageBottomSheet {
    
    /**
     * Current choice: the first language from the constructor, replaced by the EXTRA_LANG_DEF
     * match in onCreateView and then by each list tap, and read when Accept is pressed.
     */
    public LanguageItem selectedLanguage;
    
    /**
     * Stays null unless the caller sets it, and in that case Accept only dismisses.
     */
    public kotlin.jvm.functions.Function1<? super LanguageItem, kotlin.Unit> onLanguageSelected;
    
    
    
    public LanguageBottomSheet() {
        // The default is the first entry of languages, so that list must not be empty when the
        // sheet is built.
        final LanguageItem languageItem = PreferenceHelper.languages.get(0);
        // Throws NullPointerException if that first entry is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(languageItem, "listLanguage[0]");
        this.selectedLanguage = languageItem;
        this.bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int state) {
                // Hiding closes the dialog too, so swiping the sheet away behaves like the Close
                // button.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) {
            }
        };
    }
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreateView finds all three child views; read only through getBinding.
     */
    public app.cytania.binding.LayoutLanguageBottomSheetBinding binding;
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * Arity-one callback given to the adapter; it records the tapped item without notifying
     * anyone, so a pick is delivered only on Accept.
     */
    final class SelectLanguage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        SelectLanguage() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            LanguageItem languageItem = (LanguageItem) item;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageItem, "data");
            selectedLanguage = languageItem;
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater, which comes through onGetLayoutInflater and
        // its Hilt wrapper, rather than with the inflater argument.
        View rootView = this.getLayoutInflater().inflate(R.layout.layout_language_bottom_sheet, container, false);
        // missingId follows the view being looked up, so the exception at the end names the first
        // one absent; for example, with imgAccept present but imgClose missing, the message names
        // imgClose.
        int missingId = R.id.imgAccept;
        AppCompatImageView imgAccept = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgAccept);
        if (imgAccept != null) {
            missingId = R.id.imgClose;
            ImageView imgClose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgClose);
            if (imgClose != null) {
                missingId = R.id.rcvLanguage;
                RecyclerView rcvLanguage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rcvLanguage);
                if (rcvLanguage != null) {
                    this.binding = new app.cytania.binding.LayoutLanguageBottomSheetBinding((ConstraintLayout) rootView, imgAccept, imgClose, rcvLanguage);
                    Bundle arguments = this.getArguments();
                    if (arguments != null) {
                        // A missing bundle or key leaves the first-entry default in place.
                        String langDef = arguments.getString("EXTRA_LANG_DEF");
                        if (langDef != null) {
                            try {
                                // Linear search for the first entry whose code equals langDef;
                                // when none matches, the NoSuchElementException is caught and
                                // logged, and selectedLanguage keeps its first-entry default.
                                Iterator<LanguageItem> iterator = PreferenceHelper.languages.iterator();
                                LanguageItem match;
                                do {
                                    if (!iterator.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    match = iterator.next();
                                } while (!kotlin.jvm.internal.Intrinsics.areEqual(match.code, langDef));
                                this.selectedLanguage = match;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The adapter receives the current selection and the SelectLanguage callback,
                    // and indexOfSelected gives the row to scroll to so the preselected language
                    // starts in view.
                    LanguageListAdapter adapter = new LanguageListAdapter(selectedLanguage, new SelectLanguage());
                    this.getBinding().rcvLanguage.setAdapter(adapter);
                    RecyclerView.LayoutManager layoutManager = this.getBinding().rcvLanguage.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(adapter.indexOfSelected());
                    }

                    // Returns the binding root, which is the view inflated above.
                    return this.getBinding().getRoot();
                }
            }
        }
        // Reached when any required view is missing; the message carries the resource name of
        // missingId.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getTheme() {
        return R.style.CommonBottomSheetDialogTheme;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup.LayoutParams layoutParams = getBinding().root.getLayoutParams();
        if (layoutParams != null) {
            Object behavior = layoutParams;
            if (behavior instanceof BottomSheetBehavior) {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Log.w("BottomSheetBehavior",
                        "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
                bottomSheetBehavior.setBottomSheetCallback(this.bottomSheetCallback);
                // Clearing the list removes every earlier callback, including any set by the
                // library, so only the dismiss callback stays.
                // setBottomSheetCallback above clears the earlier callbacks and adds this one.
            }
        }
        LayoutLanguageBottomSheetBinding binding = getBinding();
        // Action 0 makes the listener a Close button, and action 1 makes it an Accept button.
        binding.imgClose.setOnClickListener(new LanguageSheetClickListener(this, 0));
        getBinding().imgAccept.setOnClickListener(new LanguageSheetClickListener(this, 1));
    }

    public final app.cytania.binding.LayoutLanguageBottomSheetBinding getBinding() {
        LayoutLanguageBottomSheetBinding binding = this.binding;
        // The binding is set in onCreateView; reading it earlier throws.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Not reached, because the call above always throws; it leaves no path that ends
            // without a return.
            throw null;
        }
        return binding;
    }
}

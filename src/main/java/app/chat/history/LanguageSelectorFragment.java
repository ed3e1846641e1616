/*
 * Bottom sheet that lists languages held by a view model shared with the hosting activity. Picking
 * a row stores that language in the view model's selectedLanguage event, unless one is already
 * set. It then marks the sheet as answered and dismisses it. If the sheet closes without a pick,
 * onDismiss clears the language list and the selection and runs dismissCallback. Each list item is
 * a Pair whose second value is the text shown in the row.
 */
package app.chat.history;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chatai.aigpt.cytania.R;

import java.util.ArrayList;

public final class LanguageSelectorFragment extends HiltLanguageSelectorFragment<app.cytania.binding.FragmentDetectiveLanguageSelectorBinding> {

    /**
     * Lazy, so the shared view model is looked up only on first getValue, after the fragment has
     * an activity.
     */
    public final kotlin.Lazy<app.chat.viewmodel.LanguageViewModel> viewModel;
    public final LanguageSelectorFragment.LanguageAdapter adapter;
    /**
     * Set by a row pick before dismiss, telling onDismiss not to reset the shared state.
     */
    public boolean languageSelected;
    /**
     * Runs only when the sheet closes without a language being picked.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback;

    public LanguageSelectorFragment() {
        // Called with the picked language string; a null argument fails the parameter check before
        // any state changes.
        final class LanguageSelectCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object obj) {
                String language = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "it");
                LanguageSelectorFragment self = LanguageSelectorFragment.this;
                app.chat.state.EventLiveData targetLanguage = self.viewModel.getValue().selectedLanguage;
                // Both a missing Event and an Event with null content count as no choice yet.
                app.chat.state.Event<String> current = targetLanguage.getValue();
                // Only set the language when none has been chosen yet
                if ((current != null ? current.content : null) == null) {
                    targetLanguage.setValue(new app.chat.state.Event<>(language));
                }
                // Must be set before dismiss, because dismissing triggers onDismiss, which reads
                // this flag to decide whether to reset.
                self.languageSelected = true;
                self.dismiss();
                return kotlin.Unit.INSTANCE;
            }

            public LanguageSelectCallback() {
                super(1);
            }
        }
        // All three providers read from requireActivity, so the view model lives in the activity's
        // store and is shared with it.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.chat.viewmodel.LanguageViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
        this.adapter = new LanguageSelectorFragment.LanguageAdapter(new LanguageSelectCallback());
    }

    @Override
    public final int getTheme() {
        return R.style.CommonBottomSheetDialogTheme;
    }

    @Override
    public final app.cytania.binding.FragmentDetectiveLanguageSelectorBinding createBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(R.layout.fragment_detective_language_selector, parent, false);
        // missingId always holds the ID of the view being checked, so the exception names the
        // first required view not found.
        int missingId = R.id.rcvLanguage;
        RecyclerView rcvLanguage = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rcvLanguage);
        if (rcvLanguage != null) {
            missingId = R.id.tvTitle;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvTitle);
            // The title view must exist, but it is not stored in the binding.
            if (tvTitle != null) {
                return new app.cytania.binding.FragmentDetectiveLanguageSelectorBinding((LinearLayout) root, rcvLanguage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Only a dismissal with no pick clears the shared list and selection, so a pick made just
        // before closing is kept.
        if (!this.languageSelected) {
            app.chat.viewmodel.LanguageViewModel sharedViewModel = this.viewModel.getValue();
            sharedViewModel.languages.clear();
            sharedViewModel.selectedLanguage.setValue(null);
            kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback = this.dismissCallback;
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
        }
    }

    @Override
    public final void initView() {
        app.cytania.binding.FragmentDetectiveLanguageSelectorBinding binding = getBinding();
        RecyclerView rcvLanguage = binding.rcvLanguage;
        LanguageSelectorFragment.LanguageAdapter languageAdapter = this.adapter;
        rcvLanguage.setAdapter(languageAdapter);
        int spacing = ui.ViewUtils.dpToPx(24);
        rcvLanguage.addItemDecoration(new app.ui.decoration.SpacingItemDecoration(spacing, 0, spacing, 0));
        ArrayList languages = this.viewModel.getValue().languages;
        // A null list leaves the adapter unchanged; otherwise its items are replaced and the whole
        // list is redrawn.
        if (languages == null) {
            languageAdapter.getClass();
        } else {
            languageAdapter.items.clear();
            languageAdapter.items.addAll(languages);
            languageAdapter.notifyDataSetChanged();
        }
    }

    public static final class LanguageAdapter extends ui.base.BaseBindingAdapter {
        public final kotlin.jvm.functions.Function1<String, kotlin.Unit> itemClickListener;

        public LanguageAdapter(kotlin.jvm.functions.Function1<String, kotlin.Unit> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, RecyclerView parent, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            return app.cytania.binding.ItemDetectiveLanguageBinding.inflate(layoutInflater, parent);
        }

        @Override
        public final void bindItem(androidx.viewbinding.ViewBinding binding, int position) {
            app.cytania.binding.ItemDetectiveLanguageBinding itemBinding = (app.cytania.binding.ItemDetectiveLanguageBinding) binding;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemBinding, "binding");
            // getOrNull makes an out-of-range position bind nothing instead of throwing.
            kotlin.Pair item = (kotlin.Pair) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
            if (item != null) {
                itemBinding.tvLanguage.setText((CharSequence) item.getSecond());
                // The text is white on a transparent background in every row.
                itemBinding.tvLanguage.setTextColor(Color.WHITE);
                itemBinding.root.setBackgroundColor(Color.TRANSPARENT);
                // The click handler gets the adapter, a dispatch code and this row's pair.
                itemBinding.root.setOnClickListener(new app.clicks.ClickDispatcher(this, 6, item));
            }

        }
    }

    public static final int DEFAULT_INDEX = 0;
}

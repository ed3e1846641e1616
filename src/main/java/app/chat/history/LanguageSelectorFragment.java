package app.chat.history;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chatai.aigpt.cytania.R;

import java.util.ArrayList;

/**
 * Bottom sheet for picking a language. Its view model lives in the activity's ViewModelStore, so
 * the language list and selection are shared with whoever opened the sheet.
 */
public final class LanguageSelectorFragment extends HiltBottomSheetFragment<app.cytania.binding.LanguageSelectorBinding> {

    public final androidx.lifecycle.i0_2 viewModel;
    public final LanguageSelectorFragment.LanguageAdapter adapter;
    public boolean languageSelected;
    public bc.Function0<qb.Unit> dismissCallback;

    public LanguageSelectorFragment() {
        final class LanguageSelectCallback extends cc.Lambda implements bc.Function1 {
            @Override
            public final Object m(Object obj) {
                String str = (String) obj;
                cc.Intrinsics.f(str, "it");
                int i = DEFAULT_INDEX;
                LanguageSelectorFragment self = LanguageSelectorFragment.this;
                // The selection is written only when the live data holds no event, or an event
                // with null content; an earlier pick is never overwritten here.
                h4.EventLiveData targetLanguage = ((f4.LanguageViewModel) self.viewModel.getValue()).selectedLanguage;
                h4.Event current = (h4.Event) targetLanguage.d();
                // Only set the language when none has been chosen yet
                if ((current != null ? (String) current.content : null) == null) {
                    targetLanguage.n(str);
                }
                // Set before dismissing so that onDismiss sees a pick was made and keeps the
                // shared state.
                self.languageSelected = true;
                self.m0();
                return qb.Unit.a;
            }

            public LanguageSelectCallback() {
                super(1);
            }
        }
        // All three providers read from the activity, so the view model outlives this sheet and is
        // shared across fragments of that activity.
        this.viewModel = androidx.fragment.app.o0_2.b(this, cc.Reflection.a(f4.LanguageViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
        this.adapter = new LanguageSelectorFragment.LanguageAdapter(new LanguageSelectCallback());
    }

    @Override
    public final int h0() {
        return R.style.CommonBottomSheetDialogTheme;
    }

    @Override
    public final s1.ViewBinding onCreateBinding(ViewGroup parent) {
        // The title view is checked for presence but not kept in the binding; a layout without
        // either view fails here with the missing resource name.
        View root = v().inflate(R.layout.fragment_detective_language_selector, parent, false);
        int missingId = R.id.rcvLanguage;
        RecyclerView rcvLanguage = (RecyclerView) y7.ViewBindingUtils.findChildViewById(root, R.id.rcvLanguage);
        if (rcvLanguage != null) {
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) y7.ViewBindingUtils.findChildViewById(root, R.id.tvTitle);
            if (tvTitle != null) {
                return new app.cytania.binding.LanguageSelectorBinding((LinearLayout) root, rcvLanguage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        cc.Intrinsics.f(dialog, "dialog");
        super.onDismiss(dialog);
        // Dismissing without a pick clears the shared list and selection, then tells the opener
        // through dismissCallback, which may be null.
        if (!this.languageSelected) {
            f4.LanguageViewModel sharedViewModel = (f4.LanguageViewModel) this.viewModel.getValue();
            sharedViewModel.languages.clear();
            sharedViewModel.selectedLanguage.n(null);
            bc.Function0<qb.Unit> dismissCallback = this.dismissCallback;
            if (dismissCallback != null) {
                dismissCallback.c();
            }
        }
    }

    @Override
    public final void setupRecyclerView() {
        app.cytania.binding.LanguageSelectorBinding binding = getBinding();
        RecyclerView rcvLanguage = binding.rcvLanguage;
        LanguageSelectorFragment.LanguageAdapter languageAdapter = this.adapter;
        rcvLanguage.setAdapter(languageAdapter);
        // 24 dp of spacing is applied on two sides and zero on the other two.
        int spacing = g4.ViewUtils.dpToPx(24);
        rcvLanguage.g(new j4.SpacingItemDecoration(spacing, 0, spacing, 0));
        ArrayList languages = ((f4.LanguageViewModel) this.viewModel.getValue()).languages;
        // A null list leaves the adapter empty; otherwise the adapter gets a copy of the list's
        // current contents, not the list itself.
        if (languages == null) {
            languageAdapter.getClass();
        } else {
            languageAdapter.items.clear();
            languageAdapter.items.addAll(languages);
            languageAdapter.f();
        }
    }

    public static final class LanguageAdapter extends ui.base.BaseBindingAdapter {
        public final bc.Function1<String, qb.Unit> itemClickListener;

        public LanguageAdapter(bc.Function1<String, qb.Unit> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public final s1.ViewBinding createBinding(LayoutInflater layoutInflater, RecyclerView parent, int viewType) {
            cc.Intrinsics.f(parent, "parent");
            return app.cytania.binding.LanguageItemBinding.inflate(layoutInflater, parent);
        }

        @Override
        public final void onBindViewHolder(s1.ViewBinding binding, int position) {
            app.cytania.binding.LanguageItemBinding itemBinding = (app.cytania.binding.LanguageItemBinding) binding;
            cc.Intrinsics.f(itemBinding, "binding");
            // Out-of-range positions give null, and the row is then left as it was bound before.
            qb.Pair item = (qb.Pair) rb.CollectionsKt.g0(position, this.items);
            if (item != null) {
                itemBinding.tvLanguage.setText((CharSequence) item.q);
                // The text is white (-1) on a transparent background (0) in every row.
                itemBinding.tvLanguage.setTextColor(-1);
                itemBinding.root.setBackgroundColor(0);
                itemBinding.root.setOnClickListener(new app.clicks.ClickDispatcher(this, 6, item));
            }

        }
    }

    public static final int DEFAULT_INDEX = 0;
}

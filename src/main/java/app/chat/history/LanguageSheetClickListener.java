package app.chat.history;

import android.view.View;

import app.model.LanguageItem;

public final class LanguageSheetClickListener implements View.OnClickListener {
    public final int action;

    public final LanguageBottomSheet sheet;

    public LanguageSheetClickListener(LanguageBottomSheet languageBottomSheet, int action) {
        this.action = action;
        this.sheet = languageBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 only closes the sheet; every other value reports the current selection and then
        // closes.
        switch (this.action) {
            case 0:
                int closeMode = LanguageBottomSheet.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LanguageBottomSheet) this.sheet, "this$0");
                ((LanguageBottomSheet) this.sheet).dismiss();
                return;
            default:
                int acceptMode = LanguageBottomSheet.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LanguageBottomSheet) this.sheet, "this$0");
                kotlin.jvm.functions.Function1<? super LanguageItem, kotlin.Unit> function1 = ((LanguageBottomSheet) this.sheet).onLanguageSelected;
                // The callback is optional, so accept still closes the sheet when nobody listens.
                if (function1 != null) {
                    function1.invoke(((LanguageBottomSheet) this.sheet).selectedLanguage);
                }
                ((LanguageBottomSheet) this.sheet).dismiss();
                return;
        }
    }
}

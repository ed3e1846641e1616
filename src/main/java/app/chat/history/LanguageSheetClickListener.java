/*
 * Handles clicks on the two LanguageBottomSheet buttons, with the role fixed by action at
 * construction: 0 dismisses the sheet, and any other value first passes sheet.selectedLanguage to
 * sheet.onLanguageSelected, when one is set, and then dismisses.
 */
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
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                this.sheet.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                // Read at click time, so the latest list tap is what gets reported; with no
                // callback this behaves like Close.
                kotlin.jvm.functions.Function1<? super LanguageItem, kotlin.Unit> onLanguageSelected = this.sheet.onLanguageSelected;
                if (onLanguageSelected != null) {
                    onLanguageSelected.invoke(this.sheet.selectedLanguage);
                }
                this.sheet.dismiss();
                return;
        }
    }
}

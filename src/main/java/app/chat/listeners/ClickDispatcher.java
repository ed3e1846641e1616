/*
 * One click listener is shared by many screens. kind picks the action and also fixes the type that
 * target must have, so a pairing of kind and target of the wrong type throws ClassCastException on
 * click. The kinds finish the activity, dismiss a dialog or fragment, clear a text field, flip a
 * checkbox, save a voice language, toggle a dropdown, or switch password masking. Each case
 * returns at once, so one click runs exactly one action.
 */
package app.chat.listeners;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import app.chat.history.ChooseStorageImageDialog;
import app.chat.history.HistoryV4Fragment;
import app.chat.history.HowToUseDialog;
import app.chat.history.LanguageCharSelectorFragment;
import app.chat.history.ScanImageFragment;
import app.chat.history.SelectionDialogFragment;

import app.api.VoiceLanguage;

import app.cytania.binding.FragmentHistoryV4Binding;
import app.cytania.binding.InputBoxBinding;
import app.cytania.binding.ItemHistoryBinding;

import app.utils.PreferenceHelper;

import textfield.DropdownMenuEndIconDelegate;
import textfield.ClearTextEndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // flag starts at 1, meaning the text is masked now. Only the password-toggle branch reads
        // it, together with passwordTransformationMethod, which stays null unless that branch
        // decides to mask.
        int flag = 1;
        int kind = this.kind;
        PasswordTransformationMethod passwordTransformationMethod = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                Activity activity = (ChatAiV4Activity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                InputBoxBinding inputBox = (InputBoxBinding) target;
                Intrinsics.checkNotNullParameter(inputBox, "$this_apply");
                // Clears the existing Editable in place rather than setting new text.
                inputBox.edtInput.getText().clear();
                return;
            case 2:
                ChooseStorageImageDialog storageDialog = (ChooseStorageImageDialog) target;
                Intrinsics.checkNotNullParameter(storageDialog, "this$0");
                storageDialog.dismiss();
                return;
            case 3:
                SelectionDialogFragment selectionDialog = (SelectionDialogFragment) target;
                Intrinsics.checkNotNullParameter(selectionDialog, "this$0");
                selectionDialog.dismiss();
                return;
            case 4:
                HistoryV4Fragment historyFragment = (HistoryV4Fragment) target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                historyFragment.dismiss();
                return;
            case 5:
                FragmentHistoryV4Binding deleteBinding = (FragmentHistoryV4Binding) target;
                Intrinsics.checkNotNullParameter(deleteBinding, "$this_apply");
                // Kinds 5 and 6 invert the checkbox state, and any checked-change listener on the
                // box is notified as if the user had tapped it.
                CompoundButton allCheckBox = deleteBinding.checkboxAll;
                allCheckBox.setChecked(!allCheckBox.isChecked());
                return;
            case 6:
                ItemHistoryBinding historyBinding = (ItemHistoryBinding) target;
                Intrinsics.checkNotNullParameter(historyBinding, "$this_apply");
                CompoundButton itemCheckBox = historyBinding.checkbox;
                itemCheckBox.setChecked(!itemCheckBox.isChecked());
                return;
            case 7:
                HowToUseDialog howToUseDialog = (HowToUseDialog) target;
                Intrinsics.checkNotNullParameter(howToUseDialog, "this$0");
                howToUseDialog.dismiss();
                return;
            case 8:
                LanguageCharSelectorFragment languageFragment = (LanguageCharSelectorFragment) target;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                // Both fields must be set before this click. If either is still null, the Kotlin
                // helper throws UninitializedPropertyAccessException naming the field, and nothing
                // is saved.
                PreferenceHelper store = languageFragment.preferenceHelper;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                VoiceLanguage selectedLanguage = languageFragment.voiceLanguage;
                if (selectedLanguage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("voiceLanguage");
                    throw null;
                }
                // The language is saved first, then the optional callback gets the name of the
                // language's char, and only then is the fragment dismissed. A callback that reads
                // the preference therefore already sees the new choice.
                store.setVoiceLanguage(selectedLanguage);
                Function1 onLanguageSelected = languageFragment.onLanguageSelected;
                if (onLanguageSelected != null) {
                    VoiceLanguage selectedLanguage2 = languageFragment.voiceLanguage;
                    if (selectedLanguage2 != null) {
                        onLanguageSelected.invoke(selectedLanguage2.getChar().getName());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("voiceLanguage");
                        throw null;
                    }
                }
                languageFragment.dismiss();
                return;
            case 9:
                ScanImageFragment scanFragment = (ScanImageFragment) target;
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                scanFragment.dismiss();
                return;
            // Kind 10 has no case and falls into the default branch, which casts to
            // PasswordToggleEndIconDelegate.
            case 11:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) target;
                // Without an attached EditText the click is ignored and refreshState is not
                // called.
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refreshState is called only after the clear, so it sees the empty text.
                    clearTextDelegate.refreshState();
                    return;
                }
                return;
            case 12:
                ((DropdownMenuEndIconDelegate) target).toggle();
                return;
            default:
                // Reached for kind 10 and for every other kind not listed above.
                PasswordToggleEndIconDelegate passwordToggleDelegate = (PasswordToggleEndIconDelegate) target;
                TextView passwordField = passwordToggleDelegate.editText;
                if (passwordField != null) {
                    int selectionEnd = passwordField.getSelectionEnd();
                    TextView checkedView = passwordToggleDelegate.editText;
                    // A missing view, or any transformation other than
                    // PasswordTransformationMethod, counts as unmasked, so flag drops to 0.
                    if (checkedView == null || !(checkedView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        flag = 0;
                    }
                    TextView shownView;
                    // Toggle: masked text (flag 1) gets a null transformation and becomes
                    // readable. Unmasked text (flag 0) gets the shared
                    // PasswordTransformationMethod instance. For example, a field showing dots
                    // switches to plain text on one click and back on the next.
                    if (flag != 0) {
                        shownView = passwordToggleDelegate.editText;
                    } else {
                        shownView = passwordToggleDelegate.editText;
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    shownView.setTransformationMethod(passwordTransformationMethod);
                    // The cursor end read before the switch is put back afterwards; a negative
                    // value, meaning no selection, is left alone.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshState();
                    return;
                }
                return;
        }
    }
}

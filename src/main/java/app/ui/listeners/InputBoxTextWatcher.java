package app.ui.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.chatai.aigpt.cytania.R;

import ui.ViewUtils;

import app.cytania.binding.InputBoxBinding;

/**
 * Switches the input box between its empty style and its has-text style each time the text
 * changes.
 */
public final class InputBoxTextWatcher implements TextWatcher {
    public final InputBoxBinding binding;
    public final ViewInputBoxText inputBox;
    public final Context context;

    public InputBoxTextWatcher(Context context, InputBoxBinding binding2, ViewInputBoxText inputBox2) {
        binding = binding2;
        inputBox = inputBox2;
        this.context = context;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A null sequence leaves the UI as it is.
        if (charSequence != null) {
            boolean hasText = charSequence.length() > 0;
            Context context1 = context;
            InputBoxBinding binding2 = binding;
            if (hasText) {
                AppCompatImageView imvClose = binding2.imvClose;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imvClose, "imvClose");
                ViewUtils.show(imvClose);
                AppCompatImageView btnSuggest = binding2.btnSuggest;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnSuggest, "btnSuggest");
                ViewUtils.hide(btnSuggest);
                int i5 = ViewInputBoxText.DEFAULT_FLAG;
                // The suggestion popup is forced closed once text exists, because its button is
                // hidden.
                inputBox.setSuggestOpen(false);
                binding2.edtInput.setBackgroundResource(R.drawable.bg_edittext_has_text);
                binding2.btnSend.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context1, R.color.primary_color));
                binding2.imvVoice.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context1, R.color.window_bg_color));
                return;
            }
            AppCompatImageView imvClose2 = binding2.imvClose;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imvClose2, "imvClose");
            ViewUtils.hide(imvClose2);
            AppCompatImageView btnSuggest2 = binding2.btnSuggest;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnSuggest2, "btnSuggest");
            ViewUtils.show(btnSuggest2);
            // Empty text restores the suggest button and the muted styling. The open state of the
            // suggestion is not changed here.
            binding2.edtInput.setBackgroundResource(R.drawable.bg_edittext);
            binding2.btnSend.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context1, R.color.edittext_bg_color));
            // A single empty state set means this one colour applies in every state.
            binding2.imvVoice.setImageTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor("#8C91A0")}));
        }
    }
}

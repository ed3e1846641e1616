/*
 * Keeps the input box's controls in step with whether its edit field holds text. Only
 * onTextChanged acts, since the before and after callbacks are empty. Each change picks one of two
 * fixed looks from the text length alone, so the result depends on the current text and not on
 * earlier edits.
 */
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

public final class InputBoxTextWatcher implements TextWatcher {
    public final InputBoxBinding binding;
    public final ViewInputBoxText inputBox;
    public final Context context;

    public InputBoxTextWatcher(Context context, InputBoxBinding viewBinding, ViewInputBoxText view) {
        binding = viewBinding;
        inputBox = view;
        this.context = context;
    }

    @Override
    public final void afterTextChanged(Editable text) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // A null text leaves every view as it was.
        if (text != null) {
            // Any character counts, spaces included. A text of " " has length 1 and gets the
            // has-text look.
            boolean hasText = text.length() > 0;
            Context context = this.context;
            InputBoxBinding binding = this.binding;
            // With text, the clear icon shows and the suggest button hides. The suggestion is
            // closed, the field and send button switch to their has-text backgrounds, and the
            // voice icon takes the window background tint.
            if (hasText) {
                AppCompatImageView imvClose = binding.imvClose;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imvClose, "imvClose");
                ViewUtils.show(imvClose);
                AppCompatImageView btnSuggest = binding.btnSuggest;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnSuggest, "btnSuggest");
                ViewUtils.hide(btnSuggest);
                inputBox.setSuggestOpen(false);
                binding.edtInput.setBackgroundResource(R.drawable.bg_edittext_has_text);
                binding.btnSend.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.primary_color));
                binding.imvVoice.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.window_bg_color));
                return;
            }
            // Empty text reverses each change above except the suggestion state, which is left as
            // it is. The voice icon gets a single-state list with a literal color instead of a
            // resource.
            AppCompatImageView imvClose = binding.imvClose;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imvClose, "imvClose");
            ViewUtils.hide(imvClose);
            AppCompatImageView btnSuggest = binding.btnSuggest;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnSuggest, "btnSuggest");
            ViewUtils.show(btnSuggest);
            binding.edtInput.setBackgroundResource(R.drawable.bg_edittext);
            binding.btnSend.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.edittext_bg_color));
            binding.imvVoice.setImageTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor("#8C91A0")}));
        }
    }
}

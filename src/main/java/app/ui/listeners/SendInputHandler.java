/*
 * Handles a tap on the send button. It trims the input text and rejects empty input with a toast.
 * Otherwise it launches a QuotaLabelUpdater coroutine on the IO dispatcher within the activity's
 * lifecycle scope.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calteren.chatgpt.ui.customview.QuotaLabelUpdater;
import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.chatai.aigpt.cytania.R;

import ui.ToastUtils;

import app.cytania.binding.InputBoxBinding;

public final class SendInputHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final InputBoxBinding binding;
    public final Context context;
    public final ViewInputBoxText inputBox;

    public SendInputHandler(Context context, InputBoxBinding viewBinding, ViewInputBoxText view) {
        super(1);
        binding = viewBinding;
        this.context = context;
        inputBox = view;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        InputBoxBinding inputBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        inputBinding = binding;
        // Disabling the button first blocks further taps while this one is handled. Only the
        // empty-input branch re-enables it here.
        inputBinding.btnSend.setEnabled(false);
        String text = kotlin.text.StringsKt.trim(inputBinding.edtInput.getText().toString()).toString();
        // Trimming turns "  hi " into "hi". A whitespace-only text trims to "" and takes the toast
        // branch, and isBlank guards the same case a second time.
        if ((text.length() == 0) || kotlin.text.StringsKt.isBlank(text)) {
            inputBinding.btnSend.setEnabled(true);
            ToastUtils.showToast(context, context.getString(R.string.input_empty_notify));
        } else {
            ViewInputBoxText inputView = inputBox;
            FragmentActivity activity = inputView.getActivity();
            // With no activity there is no lifecycle scope. Nothing is launched and the button
            // stays disabled.
            if (activity != null) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new QuotaLabelUpdater(inputView, inputBinding, text, null));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calteren.chatgpt.ui.customview.QuotaLabelUpdater;
import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.chatai.aigpt.cytania.R;

import ui.ToastUtils;

import app.cytania.binding.InputBoxBinding;

/**
 * Send click handler. It trims the input and rejects blank text; otherwise it starts a coroutine
 * in the activity's scope to handle the send.
 */
public final class SendInputHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final InputBoxBinding binding;
    public final Context context;
    public final ViewInputBoxText inputBox;

    public SendInputHandler(Context context, InputBoxBinding binding2, ViewInputBoxText inputBox2) {
        super(1);
        binding = binding2;
        this.context = context;
        inputBox = inputBox2;
    }

    @Override
    public final kotlin.Unit invoke(View obj) {
        InputBoxBinding binding2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        binding2 = binding;
        // The send button is disabled first so a double tap cannot send twice. It is re-enabled
        // here only on rejection; otherwise the launched task must re-enable it.
        binding2.btnSend.setEnabled(false);
        String obj2 = kotlin.text.StringsKt.trim(binding2.edtInput.getText().toString()).toString();
        // Text that is empty or only whitespace shows a toast instead of sending.
        if ((obj2.length() == 0) || kotlin.text.StringsKt.isBlank(obj2)) {
            binding2.btnSend.setEnabled(true);
            ToastUtils.showToast(context, context.getString(R.string.input_empty_notify));
        } else {
            ViewInputBoxText inputBox2 = inputBox;
            FragmentActivity activity = inputBox2.getActivity();
            // With no activity, nothing is sent and the button stays disabled.
            if (activity != null) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new QuotaLabelUpdater(inputBox2, binding2, obj2, null));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

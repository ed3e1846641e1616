package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calteren.chatgpt.ui.customview.QuotaLabelUpdater;
import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.chatai.aigpt.cytania.R;

import utils.ToastUtils;

import app.cytania.binding.InputBoxBinding;

/**
 * Send click handler. It trims the input and rejects blank text; otherwise it starts a coroutine
 * in the activity's scope to handle the send.
 */
public final class SendInputHandler extends cc.k_2 implements bc.l_2 {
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
    public final Object m(Object obj) {
        InputBoxBinding binding2;
        cc.j_2.f((View) obj, "it");
        binding2 = binding;
        // The send button is disabled first so a double tap cannot send twice. It is re-enabled
        // here only on rejection; otherwise the launched task must re-enable it.
        binding2.btnSend.setEnabled(false);
        String obj2 = ic.l_2.h1(binding2.inputEdit.getText().toString()).toString();
        // Text that is empty or only whitespace shows a toast instead of sending.
        if ((obj2.length() == 0) || ic.h_2.N0(obj2)) {
            binding2.btnSend.setEnabled(true);
            ToastUtils.show(context, context.getString(R.string.input_empty_notify));
        } else {
            ViewInputBoxText inputBox2 = inputBox;
            FragmentActivity activity = inputBox2.getActivity();
            // With no activity, nothing is sent and the button stays disabled.
            if (activity != null) {
                j8.b_2.z(e6.cf.m(activity), jc.i0_2.b, new QuotaLabelUpdater(inputBox2, binding2, obj2, null), 2);
            }
        }
        return qb.j_2.a;
    }
}

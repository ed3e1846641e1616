package runnables;

import android.view.View;
import android.widget.TextView;

import app.cytania.binding.InputBoxBinding;
import app.utils.PreferenceHelper;

/**
 * UI-thread step after a billing VIP check (the check itself stores the answer in
 * PreferenceHelper): the free-message label is shown only to users who are not VIP. Kind 8 is the
 * input box (target ViewInputBoxText, binding InputBoxBinding); kind 9 the voice menu (target
 * ViewVoiceMenu, binding FlexibleRootBinding, whose footerView is the label).
 */
public final class ResultsUiUpdate implements Runnable {
    public final Object target;
    public final int kind;
    public final Object binding;

    public ResultsUiUpdate(Object target, int kind, Object binding) {
        this.target = target;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void run() {
        // The target serves only for its Context and must be a View.
        View view = (View) target;
        TextView label;
        if (kind == 8) {
            label = ((InputBoxBinding) binding).tvFreeMessage;
        } else {
            label = (TextView) ((app.cytania.binding.FlexibleRootBinding) binding).footerView;
        }
        // This reads the stored answer, so it must run after the check has saved it.
        boolean vip = PreferenceHelper.Factory.getInstance(view.getContext()).isVip();
        label.setVisibility(vip ? View.GONE : View.VISIBLE);
    }
}

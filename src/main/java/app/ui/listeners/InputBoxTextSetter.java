package app.ui.listeners;

import android.text.Editable;
import android.widget.TextView;

import com.calteren.chatgpt.ui.customview.ViewInputBoxText;

/**
 * Replaces the whole text of the input box with the given string.
 */
public final class InputBoxTextSetter extends cc.k_2 implements bc.l_2 {
    public final ViewInputBoxText inputBox;

    public InputBoxTextSetter(ViewInputBoxText inputBox2) {
        super(1);
        inputBox = inputBox2;
    }

    @Override
    public final Object m(Object obj) {
        String str = (String) obj;
        cc.j_2.f(str, "it");
        TextView inputEdit = inputBox.binding.inputEdit;
        // The string is wrapped as an Editable before being set on the input field.
        Editable newEditable = Editable.Factory.getInstance().newEditable(str);
        cc.j_2.e(newEditable, "getInstance().newEditable(this)");
        inputEdit.setText(newEditable);
        return qb.j_2.a;
    }
}

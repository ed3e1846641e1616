/*
 * A Kotlin one-argument function that replaces the contents of the input box's edit field with a
 * given string.
 */
package app.ui.listeners;

import android.text.Editable;
import android.widget.TextView;

import com.calteren.chatgpt.ui.customview.ViewInputBoxText;

public final class InputBoxTextSetter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final ViewInputBoxText inputBox;

    public InputBoxTextSetter(ViewInputBoxText view) {
        super(1);
        inputBox = view;
    }

    @Override
    public final kotlin.Unit invoke(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        TextView inputEdit = inputBox.getBinding().edtInput;
        // The string is wrapped in a new Editable from the shared factory and passed to setText,
        // which replaces the whole field rather than appending. A null argument has already failed
        // the Kotlin check.
        Editable newEditable = Editable.Factory.getInstance().newEditable(text);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newEditable, "getInstance().newEditable(this)");
        inputEdit.setText(newEditable);
        return kotlin.Unit.INSTANCE;
    }
}

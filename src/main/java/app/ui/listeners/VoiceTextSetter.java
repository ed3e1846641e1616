/*
 * A Kotlin one-argument function that writes the given string into the binding's title view. The
 * argument arrives as Object and is cast to String, and a null fails the Kotlin check before
 * setText.
 */
package app.ui.listeners;

import app.cytania.binding.FlexibleRootBinding;

public final class VoiceTextSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FlexibleRootBinding binding;

    public VoiceTextSetter(FlexibleRootBinding menuBinding) {
        super(1);
        binding = menuBinding;
    }

    @Override
    public final Object invoke(Object value) {
        String title = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "it");
        binding.titleView.setText(title);
        return kotlin.Unit.INSTANCE;
    }
}

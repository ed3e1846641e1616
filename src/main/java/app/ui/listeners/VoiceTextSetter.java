package app.ui.listeners;

import app.cytania.binding.FlexibleRootBinding;

/**
 * Shows the given string as the title of the voice menu.
 */
public final class VoiceTextSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FlexibleRootBinding binding;

    public VoiceTextSetter(FlexibleRootBinding binding2) {
        super(1);
        binding = binding2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        binding.titleView.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}

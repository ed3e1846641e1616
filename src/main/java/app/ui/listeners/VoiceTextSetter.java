package app.ui.listeners;

import app.cytania.binding.FlexibleRootBinding;

/**
 * Shows the given string as the title of the voice menu.
 */
public final class VoiceTextSetter extends cc.k_2 implements bc.l_2 {
    public final FlexibleRootBinding binding;

    public VoiceTextSetter(FlexibleRootBinding binding2) {
        super(1);
        binding = binding2;
    }

    @Override
    public final Object m(Object obj) {
        String str = (String) obj;
        cc.j_2.f(str, "it");
        binding.titleView.setText(str);
        return qb.j_2.a;
    }
}

/*
 * Implements the callback that the language list runs when a language is picked in the start
 * screen. It writes the picked language's name into the label, then makes the continue button
 * visible.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.calteren.chatgpt.ui.activity.StartViewActivity;

import app.cytania.binding.StartViewBinding;

import app.model.LanguageItem;

import kotlin.Unit;

public final class LanguageChangeListener extends Lambda implements Function1 {

    public final StartViewBinding binding;

    public final StartViewActivity activity;

    /**
     * super(1) declares a one-argument function, matching Function1.
     */
    public LanguageChangeListener(StartViewBinding binding, StartViewActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The label comes from the stored binding, but the continue button comes from
     * activity.getBinding(). The result is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        LanguageItem language = (LanguageItem) obj;
        // A null item throws here, before any view changes.
        Intrinsics.checkNotNullParameter(language, "it");
        binding.tvLanguage.setText(language.name);
        View tvContinue = activity.getBinding().tvContinue;
        Intrinsics.checkNotNullExpressionValue(tvContinue, "binding.tvContinue");
        // Picking any language reveals continue.
        tvContinue.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

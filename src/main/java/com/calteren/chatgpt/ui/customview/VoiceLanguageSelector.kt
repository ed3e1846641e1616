package com.calteren.chatgpt.ui.customview

import android.content.Context
import app.api.VoiceLanguage
import app.cytania.binding.FlexibleRootBinding
import app.model.LanguageItem
import app.utils.PreferenceHelper

/**
 * The voice menu's country choice, handed to LanguageBottomSheet by VoiceLanguageClickListener:
 * the picked language becomes the voice's country, is shown on the country button and goes to the
 * menu's listener (the voice tab then stores it with that country's voice data).
 */
class VoiceLanguageSelector(
    private val menu: ViewVoiceMenu,
    private val voiceLanguage: VoiceLanguage,
    private val binding: FlexibleRootBinding,
    private val context: Context,
) : (LanguageItem) -> Unit {
    override fun invoke(language: LanguageItem) {
        // The menu captured the voice when it was built; the voice picked since then in the
        // voice-character sheet is in the preferences, so it is kept.
        voiceLanguage.char = PreferenceHelper.Factory.getInstance(context).getVoiceLanguage().char
        // Only the country name comes from the picked item. The other voice fields stay as the
        // menu holds them.
        voiceLanguage.countryName = language.countryName
        // If the binding has no country button the label is skipped, but the listener is still
        // told.
        binding.btnSelectLanguage?.text = language.countryName
        // With no listener, the choice only changes this voice object.
        menu.listener?.onCountrySelected(voiceLanguage)
    }
}

package com.calteren.chatgpt.ui.customview

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The voice menu's microphone button. While a voice input is open the button stays disabled
 * (VoiceMenuStatusUpdater.VoiceButtonEnabler enables it again when that sheet closes); otherwise
 * the daily quota is read and either voice input or the subscription offer opens
 * (VoiceMenuStatusUpdater, then app.ui.listeners.VoiceMenuTask).
 */
class VoiceButtonAction(private val menu: ViewVoiceMenu, private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        // Taps are ignored while the button is disabled, so they do nothing during a pending check
        // or while a voice input is open.
        if (!menu.btnVoiceEnabled) return
        // Without an activity nothing happens, and the button stays enabled.
        val activity = menu.activity ?: return
        // The button is disabled before the launch, so a second tap cannot start another check.
        menu.setBtnVoiceEnable(false)
        activity.lifecycleScope.launch {
            VoiceMenuStatusUpdater(menu, context).run()
        }
    }
}

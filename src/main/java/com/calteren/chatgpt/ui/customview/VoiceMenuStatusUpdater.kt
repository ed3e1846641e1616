/*
 * Reads the message-limit flag for the voice menu on the IO dispatcher and posts a VoiceMenuTask
 * with it on the activity's UI thread; if the menu has no activity, the result is dropped. The
 * nested classes adapt menu methods to callbacks: they forward a selected name, refresh free
 * messages after the subscription dialog, and re-enable the voice button.
 */
package com.calteren.chatgpt.ui.customview

import android.content.Context
import app.ui.listeners.VoiceMenuTask
import app.chat.history.SubscribeFragment as SubscriptionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceMenuStatusUpdater(private val menu: ViewVoiceMenu, private val context: Context) {
    suspend fun run() {
        val usageQuota = withContext(Dispatchers.IO) {
            menu.preferenceHelper.isMessageLimitReached()
        }
        val activity = menu.getActivity()
        activity?.runOnUiThread(VoiceMenuTask(usageQuota, context, menu))
    }
    class VoiceResultListener(private val menu: ViewVoiceMenu) : (String) -> Unit {
        override fun invoke(name: String) {
            menu.listener?.onNameSelected(name)
        }
    }
    class VoiceMenuRefreshListener(private val menu: ViewVoiceMenu) : SubscriptionDialog.ResultCallback {
        override fun onResult(disable: Boolean) {
            menu.refreshFreeMessages()
        }
    }
    class VoiceButtonEnabler(private val menu: ViewVoiceMenu) : () -> Unit {
        override fun invoke() {
            menu.setBtnVoiceEnable(true)
        }
    }
}

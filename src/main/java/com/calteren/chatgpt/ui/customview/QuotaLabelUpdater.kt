package com.calteren.chatgpt.ui.customview

import app.cytania.binding.InputBoxBinding
import app.chat.history.SubscriptionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks off the main thread whether a message can be spent, then applies the result and message
 * to the input box on the UI thread.
 */
class QuotaLabelUpdater(private val inputBox: ViewInputBoxText, private val binding: InputBoxBinding, private val message: String) {
    suspend fun run() {
        val canSpend = withContext(Dispatchers.IO) {
            inputBox.quotaManager.canSpendMessage()
        }
        val activity = inputBox.getActivity()
        // Nothing is posted when the input box has no activity yet.
        activity?.runOnUiThread(androidx.fragment.app.d(binding,canSpend,inputBox, message))
    }
    class SubscriptionListener(private val inputBox: ViewInputBoxText) : SubscriptionDialog.ResultCallback {
        override fun onResult(disable: Boolean) {
            // Refreshes the quota label after the subscription dialog reports back, whatever the
            // flag.
            inputBox.updateFreeMessage()
        }
    }
}

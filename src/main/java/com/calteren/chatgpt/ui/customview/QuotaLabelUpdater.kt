/*
 * Checks the message limit off the main thread and hands the answer to the UI. An instance is
 * launched as a coroutine block, and run reads the quota on the IO dispatcher. It then posts a
 * QuotaResultAction on the activity's UI thread.
 */
package com.calteren.chatgpt.ui.customview

import app.cytania.binding.InputBoxBinding
import app.chat.history.SubscribeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class QuotaLabelUpdater(private val inputBox: ViewInputBoxText, private val binding: InputBoxBinding, private val message: String, completion: Continuation<Unit>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Runs [run] as the body of the coroutine it is launched as (`scope.launch(context, block = this)`). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val canSpend = withContext(Dispatchers.IO) {
            inputBox.quotaManager.isMessageLimitReached()
        }
        val activity = inputBox.getActivity()
        // When the view has no activity yet, the result is dropped and nothing on screen changes.
        activity?.runOnUiThread(QuotaResultAction(binding,canSpend,inputBox, message))
    }
    class SubscriptionListener(private val inputBox: ViewInputBoxText) : SubscribeFragment.ResultCallback {
        override fun onResult(disable: Boolean) {
            inputBox.updateFreeMessage()
        }
    }
}

package app.ui.listeners

import com.calteren.chatgpt.ui.customview.ViewVoiceMenu
import runnables.ResultsUiUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import purchase.BillingHelper
import app.cytania.binding.FlexibleRootBinding

class VipCheckCoroutine(
    val menu: ViewVoiceMenu,
    val binding: FlexibleRootBinding,
) : suspend (CoroutineScope) -> Unit {

    /** The voice menu builds the job with the completion slot of the compiled body; a fresh job takes none. */
    constructor(menu: ViewVoiceMenu, binding: FlexibleRootBinding, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(menu, binding)

    /** Launched in a scope, the job runs the VIP check. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Billing lookup runs off the main thread; a missing BillingHelper instance yields null
        // and ends the check.
        val result = withContext(Dispatchers.IO) {
            val helper = BillingHelper.getInstance() ?: return@withContext null
            helper.isRemovedAds(menu.activity)
        }
        // A null result means no answer was obtained, so the UI is left untouched.
        result ?: return
        val activity = menu.activity ?: return
        // The activity may be gone by the time the IO work finishes, so it is re-read and the
        // update posted to the UI thread.
        activity.runOnUiThread(ResultsUiUpdate(menu, 9, binding))
    }
}

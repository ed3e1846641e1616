/*
 * Click handler tied to one message and one action kind; it reads only the message's content and
 * reports back through the ChatRecycleView's itemListener, whose callbacks are skipped when it is
 * null.
 */
package app.chat.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import helpers.AnalyticsUtils
import app.api.MessageTextModel
import com.chatai.aigpt.cytania.R
import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView

class MessageClickListener(
    private val recycler: ChatRecycleView,
    private val data: MessageTextModel,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Kind 0 plays the message text as speech through the click callback. Every other value copies
        // it to the clipboard.
        when (kind) {
            0 -> {
                recycler.itemListener?.onPlaySpeech(data.content)
            }

            else -> {
                val clipboard =
                    recycler.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard label is the app name resource; the clip text is the message
                // content unchanged.
                val label: String = recycler.context.getString(R.string.app_name)
                val clipData = ClipData.newPlainText(
                    label,
                    data.content
                )
                clipboard.setPrimaryClip(clipData)
                // The listener is told after the clip is set, then a click_copy analytics event is
                // logged when a context is present.
                recycler.itemListener?.onCopied()
                recycler.context?.let { AnalyticsUtils.logEvent(it, "click_copy") }
            }
        }
    }
}

/*
 * Streams one chat completion into a shared bot message and, if the answer was cut off by the
 * token limit, sends one follow-up request whose text is appended to that same message. The outer
 * collector passes each response to handleResponse. That method fills the message, reports
 * progress through the callback and, when the finish reason is "length", collects the continuation
 * with the nested ChatChunkHandler. Both collectors share the timer box and mutate one
 * MessageTextModel, so every callback receives that same object.
 */
package api.helper

import app.api.MessageTextModel
import app.api.SubItemExploreDataModel
import app.api.TextRequestParam
import app.api.TextRequestResponse
import app.chat.listeners.ChatStreamCallback
import app.utils.Logs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChatApiHelper<T> (
    private val callback: ChatStreamCallback,
    private val timer: Ref.LongRef,
    private val request: TextRequestParam,
    private val message: MessageTextModel,
    private val apiService: ApiServiceImpl,
    private val systemPrompt: SubItemExploreDataModel?,
    private val prompt: String,
) : FlowCollector<TextRequestResponse> {

    /**
     * Collects the continuation stream. Each chunk recomputes elapsed seconds from the timer that
     * handleResponse reset and appends its first choice's text after a space. Each chunk also
     * calls onFinish, so a multi-chunk stream produces several onFinish calls.
     */
    class ChatChunkHandler<T>(
        private val elapsed: Ref.FloatRef,
        private val timer: Ref.LongRef,
        private val message: MessageTextModel,
        private val callback: ChatStreamCallback,
    ) : FlowCollector<TextRequestResponse> {
        override suspend fun emit(value: TextRequestResponse) {
            val now = System.currentTimeMillis()
            elapsed.element = (now - timer.element) / 1000.0f
            Logs.instance.log("RES : 4096 - ${elapsed.element}")

            message.content = message.content + " " + value.choices.first().message.content
            // The cursor stays visible only while the continuation itself was cut off again.
            val continuing = value.choices.first().finishReason == "length"
            message.isShowCursor = continuing
            callback.onFinish(message)
        }
    }


    private suspend fun handleResponse(response: TextRequestResponse){
        callback.onStart()
        val choice = response.choices.first()
        val now = System.currentTimeMillis()
        val elapsed = Ref.FloatRef().apply {
            element = (now - timer.element) / 1000.0f
        }
        Logs.instance.log("RES : ${request.max_tokens} - ${elapsed.element}")

        // The timer is reset after logging, so the continuation's elapsed time counts from this
        // response and not from the original send. For example, a 4 s first reply followed by a 2
        // s continuation logs 4.0 and then 2.0.
        timer.element = System.currentTimeMillis()
        message.content = choice.message.content
        val isLength = response.choices.first().finishReason == "length"
        message.isShowCursor = isLength

        when {
            isLength -> {
                callback.onContinue(message)
                // The answer was cut off by the token limit: ask for the rest with a larger limit
                try {
                    val api = apiService.createApiService()
                    val newMessages = ApiServiceImpl.buildMessages(systemPrompt, prompt, choice.message.content)
                    api.send(request.copy(messages = newMessages, max_tokens = 3584))
                            .collect(ChatChunkHandler<TextRequestResponse>(elapsed, timer, message, callback))
                } catch (e: Exception) {
                    callback.onFinish(message)
                }
            }
            else -> {
                Logs.instance.log("STOP: ${message.content}")
                callback.onFinish(message)
            }
        }
    }


    override suspend fun emit(value: TextRequestResponse) {
        return handleResponse(value)
    }
}

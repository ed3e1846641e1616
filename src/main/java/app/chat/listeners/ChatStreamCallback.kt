package app.chat.listeners

import app.api.MessageTextModel

/**
 * Progress of one chat request: [onStart] when the first answer arrives, [onContinue] with the
 * partial answer when it stopped for length and the rest is being asked for, [onFinish] with the
 * answer (after every follow-up chunk too), [onError] when the request failed.
 */
interface ChatStreamCallback {
    fun onStart()
    /**
     * The message here is partial; the rest of the text arrives in a later onFinish.
     */
    fun onContinue(message: MessageTextModel)
    fun onFinish(message: MessageTextModel)
    /**
     * Carries no detail, so callers cannot tell one failure from another.
     */
    fun onError()
}

package api.helper

import app.api.TextRequestParam
import app.api.TextRequestResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit interface of the chat-completions server (base `https://api.openai.com/v1/`). */
interface OpenAiApi {
    /**
     * No leading slash, so the path resolves under the base URL's `/v1/` rather than replacing it.
     */
    @POST("chat/completions")
    fun send(@Body request: TextRequestParam): Flow<TextRequestResponse>
}

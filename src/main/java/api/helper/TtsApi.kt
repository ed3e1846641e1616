package api.helper

import app.api.ApiTTSResponse
import app.api.TTSRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit interface of Google text-to-speech (base `https://texttospeech.googleapis.com/v1/`). */
interface TtsApi {
    // "./" keeps "text:" from being read as a URL scheme.
    @POST("./text:synthesize")
    fun synthesize(@Body request: TTSRequest): Flow<ApiTTSResponse>
}

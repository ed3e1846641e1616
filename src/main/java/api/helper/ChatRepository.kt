/*
 * Sends chat prompts to the completion API, rotates stored API keys after key or connection
 * errors, and loads prompts, suggestions, explore data and speech audio from separate services.
 * sendMessage builds a request with buildMessages, sends it through a client from createApiService
 * and hands the response flow to ChatApiHelper. That helper calls back into this class for
 * continuations. The CDN and speech calls go through lazily built Retrofit singletons. Each of
 * those flows catches its own failures and emits an empty or partial result instead of throwing,
 * except the speech flow, which has no catch.
 */
package api.helper

import android.content.Context
import app.api.KeyValidate
import app.api.MessageBase.UserType
import app.api.MessageTextApi
import app.api.MessageTextModel
import app.api.SubItemExploreDataModel
import app.api.TextRequestParam
import app.api.TextRequestResponse
import app.api.VoiceLanguage
import app.chat.listeners.ChatStreamCallback
import app.network.ApiKeyException
import app.network.FlowCallAdapterFactory
import app.network.RequestFailedException
import app.utils.PreferenceHelper
import com.calteren.chatgpt.MyApplication
import com.calteren.chatgpt.data.db.AppDatabase
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import app.api.ItemExploreDataModel
import util.KeyUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ApiServiceImpl(
    context: Context,
    private val preferences: PreferenceHelper,
    private val database: AppDatabase
) : ApiService {

    // Marks the current key as used and switches to the first bundled key not yet used
    fun syncActiveKey() {
        val currentKey = preferences.getApiKey()
        if (currentKey.isNotEmpty() || !currentKey.isBlank()) {
            // The current key gets one KeyValidate row; the exists check keeps duplicates out of
            // the table.
            if (!database.getKeyValidateDao().exists(currentKey)) {
                database.getKeyValidateDao().insert(KeyValidate(key = currentKey))
            }
            val loadedKeys = MyApplication.RemoteConfigHolder.getRemoteConfigViewModel().secretKeys
            // Walks the remote-config key list in order and stops at the first key with no
            // KeyValidate row. If every key is already recorded, nothing is written.
            for (key in loadedKeys) {
                if (!database.getKeyValidateDao().exists(key)) {
                    preferences.putPreference(key, "KEY_ACTIVE")
                    break
                }
            }
        }
    }

    /**
     * A new Retrofit client is built on every call, so a key changed in preferences is picked up
     * by the next request. The key is read once here and fixed into that client.
     */
    fun createApiService(): OpenAiApi {
        return Retrofit.Builder().apply {
            addConverterFactory(GsonConverterFactory.create(Gson()))
            addCallAdapterFactory(FlowCallAdapterFactory())
            baseUrl(System.getProperty("chat.base.url", "https://api.openai.com/v1/"))
            val key = preferences.getApiKey()
            val client = OkHttpClient.Builder().apply {
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                connectTimeout(30L, TimeUnit.SECONDS)

                // OkHttp runs application interceptors in the order they are added, so the index-0
                // interceptor built from this service runs before the index-1 one that carries the
                // key.
                interceptors().add(AuthInterceptor(0, this@ApiServiceImpl))
                interceptors().add(AuthInterceptor(1, key))
            }
            client(client.build())
        }.build()
            .create(OpenAiApi::class.java)
    }

    override suspend fun sendMessage(
        message: MessageTextModel?,
        systemPrompt: SubItemExploreDataModel?,
        callback: ChatStreamCallback
    ) {
        // The timer box is handed to ChatApiHelper, which reads and resets it, so elapsed times
        // are measured from this moment.
        val timer = Ref.LongRef()
        timer.element = System.currentTimeMillis()
        val prompt = message?.content.toString()
        if (message == null) {
            return
        }
        // With no continuation text, buildMessages yields the optional system entry plus the raw
        // prompt as the only user message.
        val request = TextRequestParam("gpt-3.5-turbo", buildMessages(systemPrompt, prompt, null), 0.5, 75, 1, 0.0, 0.0, false)
        // The bot reply starts as a copy of the user's message with the cursor on; ChatApiHelper
        // later overwrites its content and cursor state.
        val botMessage = message.copy(userType = UserType.BOT, isShowCursor = true)
        try {
            createApiService().send(request)
                .collect(ChatApiHelper<TextRequestResponse>(callback, timer, request, botMessage, this, systemPrompt, prompt))
        } catch (e: SocketTimeoutException) {
            val errorMessage = e.message
            if (errorMessage != null && errorMessage.contains("Failed to connect to api.openai.com")) {
                syncActiveKey()
            }
            callback.onError()
        } catch (e: RequestFailedException) {
            callback.onError()
        } catch (e: ApiKeyException) {
            // An ApiKeyException always triggers key rotation before the error is reported.
            syncActiveKey()
            callback.onError()
        }
    }

    override fun textToSpeech(textInput: String, voice: VoiceLanguage?) = flow {
        emitAll(handleTextToSpeech(voice, textInput))
    }

    companion object {
        /**
         * With system text S, prompt "Hi" and content "Hello", the list is [assistant S, user "Hi.
         * The answer continues from:[Hello]"]. With null content, the user entry is just "Hi", so
         * the list always ends with exactly one user message.
         */
        fun buildMessages(
            systemPrompt: SubItemExploreDataModel?,
            prompt: String, content: String?
        ): ArrayList<MessageTextApi> {

            val messages = ArrayList<MessageTextApi>()

            systemPrompt?.system?.let {
                messages.add(MessageTextApi(role = "assistant", content = it))
            }

            content?.let {
                val followUpPrompt = "$prompt. The answer continues from:[$it]"
                messages.add(MessageTextApi(role = "user", content = followUpPrompt))
            } ?: let {
                messages.add(MessageTextApi(role = "user", content = prompt))
            }
            return messages
        }
    }

    /**
     * The CDN and speech Retrofit instances are process-wide and built on first use. cdnApi and
     * ttsApi are Lazy holders read through .value, so each service proxy is created at most once
     * per ApiServiceImpl.
     */
    private val cdnRetrofit by lazy { CdnRetrofitProvider.instance }

    private val cdnApi = lazy { cdnRetrofit.create(CdnApi::class.java) }

    private val ttsRetrofit by lazy { TtsRetrofitProvider.instance}

    private val ttsApi = lazy {ttsRetrofit.create(TtsApi::class.java)}

    /**
     * Both providers use the same 30 s timeouts as the chat client but have their own interceptors
     * and base URLs, and each URL can be overridden by a system property.
     */
    private object CdnRetrofitProvider {
        val instance: Retrofit by lazy {
            val http = OkHttpClient.Builder().apply {
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                connectTimeout(30L, TimeUnit.SECONDS)
                interceptors().add(RequestInterceptor(0))
            }
            Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create(Gson()))
                addCallAdapterFactory(FlowCallAdapterFactory())
                baseUrl(System.getProperty("content.base.url", "https://assets.example/data/"))
                client(http.build())
            }.build()
        }
    }

    private object TtsRetrofitProvider {
        val instance: Retrofit by lazy {
            val http = OkHttpClient.Builder().apply {
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                connectTimeout(30L, TimeUnit.SECONDS)
                interceptors().add(RequestInterceptor(1))
                interceptors().add(OptionHeaderInterceptor())
            }
            Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create(Gson()))
                addCallAdapterFactory(FlowCallAdapterFactory())
                baseUrl(System.getProperty("tts.base.url", "https://texttospeech.googleapis.com/v1/"))
                client(http.build())
            }.build()
        }
    }

    override fun getPromptsV4(): Flow<ArrayList<String>> = flow {
        // The CDN file name joins a prefix with the current language code, so each language
        // fetches its own list.
        val filePrompt = KeyUtil.buildKey("Prompts_", preferences.getLanguage().code)
        // The list lives outside collect, so each response's non-blank items are appended and the
        // same growing list is emitted again.
        val prompts = ArrayList<String>()
        try {
            cdnApi.value.getPrompts(filePrompt)
                .collect {
                    val responsePrompts = it.datas.prompts
                    responsePrompts.forEach { item ->
                        if (item.isNotEmpty() && item.isNotBlank())
                            prompts.add(item)
                    }
                    emit(prompts)
                }
        } catch (ex: Exception) {
            // on failure, emit whatever was collected so far
            emit(prompts)
        }
    }

    override fun getTabChatSuggestionV4(): Flow<List<String>> = flow {
        val filePrompt = KeyUtil.buildKey("ChatAI_", preferences.getLanguage().code)
        try {
            cdnApi.value.getSuggestions(filePrompt)
                .collect {
                    emit(it.datas.guide)
                }
        } catch (ex: Exception) {
            emit(emptyList())
        }
    }

    override fun getTabExploreDataV4(): Flow<List<ItemExploreDataModel>> = flow {
        val filePrompt = KeyUtil.buildKey("Explore_", preferences.getLanguage().code)
        try {
            cdnApi.value.getExplore(filePrompt)
                .collect {
                    // Items are mutated in place before the list is emitted. A group with a system
                    // prompt copies that prompt onto every item and tags all items with one emoji;
                    // for example, group 3 uses emojiForIndex(2). Other groups tag each item by
                    // its own position within the group.
                    it.explore.forEachIndexed { index, model ->
                        if (model.system != null) {
                            // groups with a system prompt use the emoji of the previous index
                            val emoji = emojiForIndex(index - 1)
                            model.data.forEach { item ->
                                item.system = model.system
                                item.topic = "$emoji\n${item.topic}"
                            }
                        } else {
                            model.data.forEachIndexed { idx, item ->
                                val emoji = emojiForIndex(idx)
                                item.topic = "$emoji\n${item.topic}"
                            }
                        }
                    }
                    emit(it.explore)
                }
        } catch (ex: Exception) {
            // A failure produces a single empty list, so collectors see no error.
            emit(emptyList())
            ex.printStackTrace()
        }
    }

    /**
     * Indexes 0 to 9 map to fixed emoji; any other index, including negative ones, returns null.
     */
    private fun emojiForIndex(index: Int): String? {
        return when(index) {
            0 -> "✍"
            1 -> "💌"
            2 -> "🤣"
            3 -> "📝"
            4 -> "💡"
            5 -> "💻"
            6 -> "🎹"
            7 -> "📚"
            8 -> "🎮"
            9 -> "✈️"
            else -> null
        }
    }

    fun handleTextToSpeech(voice: VoiceLanguage?, text: String): Flow<String> = flow {
        // An explicit voice takes precedence; otherwise the stored voice preference builds the
        // request.
        val request = (voice ?: preferences.getVoiceLanguage()).toTTSRequestParam(text)
        ttsApi.value.synthesize(request).collect {
            // Each synthesis response becomes one string, built by KeyUtil.buildKey from an mp3
            // base64 data-URI prefix and the audio content.
            emit(KeyUtil.buildKey("data:audio/mp3;base64,", it.audioContent))
        }
    }
}

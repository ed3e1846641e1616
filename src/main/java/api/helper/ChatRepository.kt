package api.helper

import android.content.Context
import app.api.KeyValidate
import app.api.MessageModel.UserType
import app.api.MessageTextApi
import app.api.MessageTextModel
import app.api.SubItemExploreDataModel
import app.api.TextRequestParam
import app.api.VoiceConfig
import api.helper.CdnApiInitializer
import app.chat.listeners.ChatStreamCallback
import api.helper.TtsApiInitializer
import app.network.ApiKeyException
import app.network.FlowCallAdapterFactory
import app.network.RequestFailedException
import app.utils.PreferenceHelper
import com.calteren.chatgpt.MyApplication
import com.calteren.chatgpt.data.db.AppDatabase
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ChatRepository(
    context: Context,
    private val preferences: PreferenceHelper,
    private val database: AppDatabase
) : ChatDataSource {

    // Marks the current key as used and switches to the first bundled key not yet used
    fun syncActiveKey() {
        val currentKey = preferences.getKey()
        if (currentKey.isNotEmpty() || !currentKey.isBlank()) {
            if (!database.keys().exists(currentKey)) {
                database.keys().insert(KeyValidate(keyText = currentKey))
            }
            val loadedKeys = MyApplication.appConfig().keys
            for (key in loadedKeys) {
                if (!database.keys().exists(key)) {
                    preferences.save(key, "KEY_ACTIVE")
                    break
                }
            }
        }
    }

    /**
     * Builds a new client on every call. The key is read here, so a key changed by syncActiveKey
     * applies only to services created afterwards.
     */
    fun createApiService(): ApiService {
        return Retrofit.Builder().apply {
            addConverterFactory(GsonConverterFactory.create(Gson()))
            addCallAdapterFactory(FlowCallAdapterFactory())
            baseUrl("https://api.openai.com/v1/")
            val key = preferences.getKey()
            val client = OkHttpClient.Builder().apply {
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                connectTimeout(30L, TimeUnit.SECONDS)

                // Both interceptors are added in this order. One gets the repository and the other
                // gets the key read at build time.
                interceptors().add(AuthInterceptor(0, this@ChatRepository))
                interceptors().add(AuthInterceptor(1, key))
            }
            client(client.build())
        }.build()
            .create(ApiService::class.java)
    }

    override fun fetchExploreData() = flow {
        emit(cdnApi.getExploreData())
    }

    override suspend fun chatWithTextV4(
        message: MessageTextModel?,
        systemPrompt: SubItemExploreDataModel?,
        callback: ChatStreamCallback
    ) {
        val timer = Ref.LongRef()
        timer.element = System.currentTimeMillis()
        // Read before the null check, because the reply and any follow-up prompt reuse this text.
        val prompt = message?.content.toString()
        // A null message returns without any callback, so the caller gets neither onStart nor
        // onError.
        if (message == null) {
            return
        }
        val request = TextRequestParam("gpt-3.5-turbo", buildMessages(systemPrompt, prompt, null), 0.5, 75, 1, 0.0, 0.0, false)
        // The bot reply copies the user message and starts with the cursor shown, until
        // handleResponse sets it from the finish reason.
        val botMessage = message.copy(type = UserType.BOT, showCursor = true)
        try {
            createApiService().send(request)
                .collect(ChatApiHelper<TextRequestResponseCollector>(callback, timer, request, botMessage, this, systemPrompt, prompt))
        } catch (e: SocketTimeoutException) {
            val errorMessage = e.message
            if (errorMessage != null && errorMessage.contains("Failed to connect to api.openai.com")) {
                syncActiveKey()
            }
            callback.onError()
        } catch (e: RequestFailedException) {
            callback.onError()
        } catch (e: ApiKeyException) {
            syncActiveKey()
            callback.onError()
        }
    }

    override fun textToSpeech(textInput: String, voice: VoiceConfig?) = flow {
        emit(ttsApi.synthesize(textInput, voice))
    }

    override fun fetchPrompts() = flow {
        emit(cdnApi.getPrompts())
    }

    override fun fetchKeys() = flow {
        emit(cdnApi.getKeys())
    }

    /**
     * Also used by ChatApiHelper to build the follow-up request, so both requests share the same
     * message layout.
     */
    companion object {
        fun buildMessages(
            systemPrompt: SubItemExploreDataModel?,
            prompt: String, content: String?
        ): ArrayList<MessageTextApi> {

            val messages = ArrayList<MessageTextApi>()

            // The system text is sent with the role "assistant", and only when present.
            systemPrompt?.system?.let {
                messages.add(MessageTextApi(role = "assistant", content = it))
            }

            // For a follow-up, the earlier partial answer is embedded in the user text. For
            // example, prompt "Hi" and content "Hello" give "Hi. The answer continues
            // from:[Hello]".
            content?.let {
                val prompt1 = "$prompt. The answer continues from:[$it]"
                messages.add(MessageTextApi(role = "user", content = prompt1))
            } ?: let {
                messages.add(MessageTextApi(role = "user", content = prompt))
            }
            return messages
        }
    }

    private val cdnRetrofit by lazy { CdnRetrofitProvider.instance }

    private val cdnApi by lazy { cdnRetrofit.create(CdnApiInitializer::class.java) }

    private val ttsRetrofit by lazy { TtsRetrofitProvider.instance}

    private val ttsApi by lazy {ttsRetrofit.create(TtsApiInitializer::class.java)}

    /**
     * Lazily created once per process and shared by all repositories; interceptor 0 applies only
     * to asset requests.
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
                baseUrl("https://assets.example/data/")
                client(http.build())
            }.build()
        }
    }

    /**
     * Same single shared instance as the asset client, with its own interceptors for speech
     * requests.
     */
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
                baseUrl("https://texttospeech.googleapis.com/v1/")
                client(http.build())
            }.build()
        }
    }

}

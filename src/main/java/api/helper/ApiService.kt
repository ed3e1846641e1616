package api.helper

import app.api.ItemExploreDataModel
import app.api.MessageTextModel
import app.api.SubItemExploreDataModel
import app.api.VoiceLanguage
import app.chat.listeners.ChatStreamCallback
import kotlinx.coroutines.flow.Flow

/**
 * The app's data source: chat completions, speech and the content files. [ApiServiceImpl] (in
 * ChatRepository.kt) is the one implementation; the singleton graph binds it to this interface.
 */
interface ApiService {
    /** Sends [message] (with an explore topic's system prompt, if any) and reports through [callback]. */
    suspend fun sendMessage(message: MessageTextModel?, systemPrompt: SubItemExploreDataModel?, callback: ChatStreamCallback)

    /** Speech for [textInput] in [voice] (null: the stored voice), as a `data:audio/...;base64,` URL. */
    fun textToSpeech(textInput: String, voice: VoiceLanguage?): Flow<String>

    /** Prompt suggestions of the chat tab (`Prompts_<language>`). */
    fun getPromptsV4(): Flow<ArrayList<String>>

    /** Suggestion chips of the chat tab (`ChatAI_<language>`). */
    fun getTabChatSuggestionV4(): Flow<List<String>>

    /** Categories and topics of the explore tab (`Explore_<language>`). */
    fun getTabExploreDataV4(): Flow<List<ItemExploreDataModel>>
}

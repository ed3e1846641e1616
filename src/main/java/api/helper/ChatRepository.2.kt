package api.helper

import app.api.ItemExploreDataModel
import app.api.VoiceLanguage
import util.HashUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.CdnApi
import remote.TtsApi

class ChatRepository(
    private val preferences: Preferences,
    private val cdnApi: Lazy<CdnApi>,
    private val ttsApi: Lazy<TtsApi>
) {

    fun getPromptsV4(): Flow<ArrayList<String>> = flow {
        val filePrompt = HashUtil.buildKey("Prompts_", preferences.currentUser().id)
        val resultAll1 = ArrayList<String>()
        try {
            cdnApi.value.getPrompts(filePrompt)
                .collect {
                    val responsePrompts = it.datas.prompts
                    // Blank or empty prompts are dropped; a prompt with any non-space character is
                    // kept.
                    responsePrompts.forEach { item ->
                        if (item.isNotEmpty() && item.isNotBlank())
                            resultAll1.add(item)
                    }
                    // The same list instance is emitted after every response and keeps growing, so
                    // later emissions hold all earlier prompts too.
                    emit(resultAll1)
                }
        } catch (ex: Exception) {
            // on failure, emit whatever was collected so far
            emit(resultAll1)
        }
    }

    fun getTabChatSuggestionV4(): Flow<List<String>> = flow {
        val filePrompt = HashUtil.buildKey("ChatAI_", preferences.currentUser().id)
        try {
            cdnApi.value.getSuggestions(filePrompt)
                .collect {
                    emit(it.datas.guide)
                }
        } catch (ex: Exception) {
            emit(emptyList())
        }
    }

    fun getTabExploreDataV4(): Flow<List<ItemExploreDataModel>> = flow {
        val filePrompt = HashUtil.buildKey("Explore_", preferences.currentUser().id)
        try {
            cdnApi.value.getExplore(filePrompt)
                .collect {
                    it.explore.forEachIndexed { index, model ->
                        if (model.system != null) {
                            // groups with a system prompt use the emoji of the previous index
                            val emoji = emojiForIndex(index - 1)
                            model.data.forEach { item ->
                                item.system = model.system
                                // A null emoji is interpolated as the text "null", never skipped.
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
            emit(emptyList())
            ex.printStackTrace()
        }
    }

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

    fun handeTexToSpeech(voice: VoiceLanguage?, text: String): Flow<String> = flow {
        // A null voice falls back to the stored default voice.
        val request = (voice ?: preferences.defaultVoice()).toTTSRequestParam(text)
        // No catch here, so a synthesis failure reaches the collector.
        ttsApi.value.synthesize(request).collect {
            emit(HashUtil.buildKey("data:audio/mp3;base64,", it.audioContent))
        }
    }
}

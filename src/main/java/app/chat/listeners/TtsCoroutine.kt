package app.chat.listeners

import app.api.VoiceLanguage
import com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel
import kotlinx.coroutines.flow.FlowCollector

class TtsCoroutine(
    private val viewModel: ChatBotViewModel,
    private val text: String,
    private val voice: VoiceLanguage
) {

    suspend operator fun invoke() {
            // With no network this returns without doing anything. Each string the speech flow
            // emits goes to speechUrl.
            if (viewModel.networkHelper.isNetworkAvailable()) {
                val flow = viewModel.apiService.textToSpeech(text, voice)
                return flow.collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        viewModel.speechUrl.postValue(value)
                    }
                })
            }
    }
}

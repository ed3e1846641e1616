/*
 * Opens a chat session for one message: when the database already holds messages for its session,
 * it streams the stored dialogue into the view model's message state and restores the last
 * suggestions; otherwise it starts the conversation from that message. For a new "Chat AI"
 * message, a bot message is only shown and maybe saved, while a user message is shown, saved and
 * sent to the API after the view model's debounce delay, with a waiting placeholder shown in
 * between. The stream callback feeds partial and final replies into chatResponse, counts sends for
 * non-VIP users, and turns failures into a bot-style error entry that is both shown and saved. All
 * state is shared through ChatBotViewModel; lastSuggestions is written when a reply finishes or
 * history loads, and read when error entries are built.
 */
package app.chat.listeners

import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus
import app.extensions.collectToState
import app.api.MessageBase
import app.api.MessageTextModel
import app.api.MessageWaitingServer
import app.utils.ActionEvent
import com.chatai.aigpt.cytania.R
import com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LoadDialogCoroutine(
    private val viewModel: ChatBotViewModel,
    private val message: MessageTextModel?
) {

    /**
     * Suspends only for the database check and, on the stored-session path, while collecting the
     * two flows; the new-message path launches its work in viewModelScope and returns without
     * waiting for it.
     */
    suspend operator fun invoke() {
        val databaseHelper = viewModel.repository.databaseHelper
        // A null message counts as having no stored messages, so it goes to the first branch,
        // where the category check then stops it and nothing happens.
        val hasStoredMessages = message?.let {
            databaseHelper.messageDao.hasMessages(it.sessionId)
        } ?: false
        if (!hasStoredMessages) {
            val context = viewModel.repository.context
            // The explicit null check lets message be smart-cast to non-null inside the launched
            // block; any category other than the exact string "Chat AI" leaves a new session
            // untouched.
            if (message?.category == "Chat AI" && message != null) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Bot messages are only displayed and stored; nothing is sent to the server
                    // for them.
                    if (message.userType == MessageBase.UserType.BOT) {
                        viewModel.chatResponse.addMessage(message)
                        val aiImageCategory: String = viewModel.repository.context.getString(R.string.ai_image)
                        val avatarMarkerCategory: String = viewModel.repository.context.getString(R.string.avatar_marker)
                        // Messages whose category equals either resource string are shown but not
                        // persisted.
                        if (message.category != aiImageCategory && message.category != avatarMarkerCategory) {
                            viewModel.repository.saveMessage(message)
                            }
                    } else {
                        viewModel.chatResponse.addMessage(message.copy())
                        viewModel.repository.saveMessage(message)
                        // Network availability is checked once, before the debounce delay starts.
                        if (viewModel.networkHelper.isNetworkAvailable()) {
                            // One timestamp id ties the request together: the waiting placeholder,
                            // the copy sent to the API and any error entry built in onError or the
                            // catch block all carry it.
                            val id: Long = System.currentTimeMillis()
                            try {
                                // Cleared again on the error paths below.
                                viewModel.busy = true
                                // Runs on Dispatchers.IO as a child of the outer coroutine.
                                launch {
                                    // The delay comes before the placeholder, so the user's
                                    // message is already visible when the waiting entry appears.
                                    delay(viewModel.debounceDelay)
                                    viewModel.chatResponse.addMessage(
                                        MessageWaitingServer(
                                            id,
                                            message.getImageUrl(context)
                                        )
                                    )
                                    // The copy carries the request id rather than the stored
                                    // message's own id.
                                    viewModel.apiService.sendMessage(
                                        message.copy(id = id),
                                        viewModel.explore,
                                        object :
                                            ChatStreamCallback {

                                            override fun onStart() {
                                                val phl = viewModel.repository.preferenceHelper
                                                // Only non-VIP users have the sent counter raised by
                                                // one, e.g. a stored 4 becomes 5; a missing key
                                                // reads as 0, so the first send stores 1.
                                                if (phl.isVip().not()) {
                                                    phl.putPreference(
                                                        (phl.prefs.getInt("NUMBER_MESSAGES_SENT", 0)) + 1,
                                                        "NUMBER_MESSAGES_SENT"
                                                    )
                                                }
                                                // postValue is used because LiveData accepts it from
                                                // any thread.
                                                viewModel.loadingState.postValue(true)
                                                EventBus.getDefault().post(ActionEvent("ACTION_UPDATE_MESSAGE_LIMITED"))

                                            }

                                            // This message parameter is the server's reply and
                                            // shadows the user's message captured above.
                                            override fun onFinish(message: MessageTextModel) {
                                                viewModel.chatResponse.addMessage(
                                                    message.copy()
                                                )
                                                // The list is cleared even when the reply carries no
                                                // suggestions, so a null listSuggest leaves it
                                                // empty.
                                                viewModel.lastSuggestions.clear()
                                                message.listSuggest?.let {
                                                    viewModel.lastSuggestions.addAll(it)
                                                }
                                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                                    viewModel.repository.saveMessage(message.copy())
                                                }
                                            }

                                            override fun onError() {
                                                // Built from the user's message, so the entry keeps
                                                // that message's other fields while content, sender
                                                // type, id and suggestions are replaced; the id
                                                // matches the waiting placeholder.
                                                val errorMessage = message.copy()
                                                val errorText =
                                                    "The server had an error while processing your request. Sorry about that!"
                                                errorMessage.content = errorText
                                                errorMessage.userType =
                                                    MessageBase.UserType.BOT
                                                errorMessage.id = id
                                                errorMessage.listSuggest =
                                                    viewModel.lastSuggestions.toList()
                                                viewModel.chatResponse.addError(
                                                    errorMessage,
                                                    errorText
                                                )
                                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                                    viewModel.repository.saveMessage(errorMessage.copy())
                                                }
                                                viewModel.busy = false
                                            }

                                            // Partial replies are only displayed; unlike onFinish
                                            // they are not saved and do not touch lastSuggestions.
                                            override fun onContinue(message: MessageTextModel) {
                                                viewModel.chatResponse.addMessage(
                                                    message.copy()
                                                )
                                            }
                                        })
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Same error entry as onError, except the save runs directly in
                                // the current IO coroutine instead of a new launch.
                                val errorMessage = message.copy()
                                val errorText =
                                    "The server had an error while processing your request. Sorry about that!"
                                errorMessage.content = errorText
                                errorMessage.userType = MessageBase.UserType.BOT
                                errorMessage.id = id
                                errorMessage.listSuggest = viewModel.lastSuggestions.toList()
                                viewModel.chatResponse.addError(errorMessage, errorText) // Hiển thị lỗi trên UI
                                viewModel.repository.saveMessage(errorMessage)
                                viewModel.busy = false
                            }
                        } else {
                            // Offline, after the same delay, the error entry gets a fresh
                            // timestamp id and "No internet" as its shown text, while its stored
                            // content is the server error sentence.
                            launch {
                                delay(viewModel.debounceDelay)
                                val errorMessage = message.copy()
                                val errorText =
                                    "The server had an error while processing your request. Sorry about that!"
                                errorMessage.content = errorText
                                errorMessage.userType = MessageBase.UserType.BOT
                                errorMessage.id = System.currentTimeMillis()
                                errorMessage.listSuggest = viewModel.lastSuggestions.toList()
                                viewModel.chatResponse.addError(errorMessage, "No internet")
                                launch(Dispatchers.IO) {
                                    viewModel.repository.saveMessage(errorMessage)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The session flow runs upstream on IO and is gathered into viewModel.messages; the
            // suggestion history below is read only after this collection returns.
            databaseHelper.loadDialogueSession(message)
                .flowOn(Dispatchers.IO)
                .collectToState(viewModel.messages)

            databaseHelper.loadSuggestHistory(message)
                .collect(object : FlowCollector<List<String>> {
                    // Each emitted list replaces lastSuggestions, the same list that onFinish
                    // refills and that error entries copy.
                    override suspend fun emit(value: List<String>) {
                        viewModel.lastSuggestions.clear()
                        viewModel.lastSuggestions.addAll(value)
                    }
                })
        }
        }
}

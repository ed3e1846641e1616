/*
 * Holds the chat-tab and explore-tab state as four observable values, each filled from the
 * repository by flows collected on IO coroutines. Construction first starts the message-limit
 * check and gives prompts a non-loading state with null data, then loads chat and explore, and
 * each of those loads prompts first. Each list loader fetches only while its value is not loading
 * and holds no data.
 */
package com.calteren.chatgpt.viewmodel

import androidx.lifecycle.viewModelScope
import state.MutableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.api.ItemExploreDataModel
import app.chat.state.ResourceState
import app.repository.ChatRepository

class TabChatViewModel (private val repository: ChatRepository): BaseViewModel() {

    val chatItems = MutableValue<List<String>>()
    val prompts = MutableValue<List<String>>()
    val exploreItems = MutableValue<List<ItemExploreDataModel>>()
    val messageLimit = MutableValue<Pair<Boolean, Int>>()

    init {
        updateMessageLimited()
        prompts.setSuccess(null)
        loadDataTabChat()
        loadDataTabExplore()
    }

    fun loadDataTabChat() {
        loadPrompts()

        // no reload while the state's status is 4
        if (chatItems.value?.status == ResourceState.LOADING)
            return

        // A fetch happens only when the data is null or empty, so an empty successful result is
        // fetched again on the next call.
        if (chatItems.value?.data.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                chatItems.setLoading()
                // Every emission from the flow replaces the whole value.
                repository.dataSource.getTabChatSuggestionV4().collect {
                    chatItems.setSuccess(it)
                }
            }
        }
    }

    fun loadDataTabExplore() {
        loadPrompts()

        // no reload while the state's status is 4
        if (exploreItems.value?.status == ResourceState.LOADING)
            return

        if (exploreItems.value?.data.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                exploreItems.setLoading()
                repository.dataSource.getTabExploreDataV4().collect {
                    exploreItems.setSuccess(it)
                }
            }
        }
    }

    fun loadPrompts() {
        // no reload while the state's status is 4
        if (prompts.value?.status == ResourceState.LOADING)
            return

        if (prompts.value?.data.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                prompts.setLoading()
                repository.dataSource.getPromptsV4().collect {
                    prompts.setSuccess(it)
                }
            }
        }
    }

    fun updateMessageLimited() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkMessageLimited().collect {
                // Each emitted limit flag is paired with the remaining-message count read from
                // preferences at that moment.
                messageLimit.setSuccess(Pair(it, repository.preferenceHelper.getRemainingMessages()))
            }
        }
    }
}

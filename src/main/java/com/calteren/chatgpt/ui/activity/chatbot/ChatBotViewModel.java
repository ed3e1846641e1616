/*
 * Holds the state of a chat screen: the messages, a loading flag, a speech URL, reply suggestions,
 * a busy flag, the latest response and an optional explore topic. The constructor only stores the
 * three injected collaborators, and every other field starts empty, null or false.
 */
package com.calteren.chatgpt.ui.activity.chatbot;

import androidx.lifecycle.MutableLiveData;

import api.helper.ApiService;
import app.network.NetworkHelper;
import app.api.MessageBase;
import app.api.MessageTextModel;
import app.repository.ChatRepository;
import base.BaseViewModel;
import state.MutableValue;

import java.util.ArrayList;
import java.util.List;

public final class ChatBotViewModel extends BaseViewModel {
    public final ApiService apiService;
    public final NetworkHelper networkHelper;
    public final ChatRepository repository;

    public final MutableValue<List<MessageTextModel>> messages = new MutableValue<List<MessageTextModel>>();

    // LiveData for other states
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<Boolean>();
    public final MutableLiveData<String> speechUrl = new MutableLiveData<String>();

    /**
     * Follow-up suggestions of the last reply.
     */
    public final ArrayList<String> lastSuggestions = new ArrayList<String>();
    /**
     * A plain field rather than an observable value, so a change to it notifies no observer; it is
     * false until set.
     */
    public boolean busy;
    public final MutableValue<MessageBase> chatResponse = new MutableValue<MessageBase>();
    public final long debounceDelay = 500L;
    /**
     * The explore topic the chat screen was opened with, or null; its system prompt goes with
     * every message sent.
     */
    public app.api.SubItemExploreDataModel explore;

    /**
     * Keeps the given collaborators as final fields and starts no requests, so any loading must be
     * triggered after construction.
     */
    public ChatBotViewModel(ApiService apiService,
                       NetworkHelper networkHelper,
                       ChatRepository repository) {
        this.apiService = apiService;
        this.networkHelper = networkHelper;
        this.repository = repository;
    }


}

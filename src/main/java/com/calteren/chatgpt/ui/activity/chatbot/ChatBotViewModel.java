package com.calteren.chatgpt.ui.activity.chatbot;

import androidx.lifecycle.u_2;

import api.helper.ApiService;
import app.network.NetworkHelper;
import app.api.MessageBase;
import model.ChatMessage;
import app.repository.ChatRepository;
import base.BaseViewModel;
import livedata.MutableValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds chat state for the chatbot screen; the services it uses are passed in through the
 * constructor, and the object never swaps them out afterwards.
 */
public final class ChatBotViewModel extends BaseViewModel {
    public final ApiService apiService;
    public final NetworkHelper networkHelper;
    public final ChatRepository repository;

    public final MutableValue<List<ChatMessage>> messages = new MutableValue<List<ChatMessage>>();

    // LiveData for other states
    public final u_2<Boolean> loadingState = new u_2<Boolean>();
    public final u_2<String> errorMessage = new u_2<String>();

    /**
     * Raw list with no element type, so anything added here is only checked when it is cast on the
     * way out.
     */
    public final ArrayList pendingMessages = new ArrayList();
    public boolean busy;
    public final MutableValue<MessageBase> chatResponse = new MutableValue<MessageBase>();
    /**
     * Fixed at 500 milliseconds; it is final, so it cannot be changed at runtime.
     */
    public final long debounceDelay = 500L;

    public ChatBotViewModel(ApiService apiService,
                       NetworkHelper networkHelper,
                       ChatRepository repository) {
        this.apiService = apiService;
        this.networkHelper = networkHelper;
        this.repository = repository;
    }


}

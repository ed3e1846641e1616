package com.calteren.chatgpt.ui.activity.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.api.History;
import app.api.MessageBase;
import app.api.MessageTextModel;
import app.cytania.binding.ActivityChatAiV4Binding;
import app.utils.ChatMode;
import app.utils.DatabaseHelper;
import app.utils.PreferenceHelper;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppData;
import testsupport.Screens;
import testsupport.StubServer;

/** The chat screen: a question goes to the chat server, the reply is shown and stored with its history row; the stored session reopens. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }

    private static ChatAiV4Activity open(MessageTextModel message) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new PreferenceHelper(app).putPreference("sk-stub-1", "KEY_ACTIVE"); // a key the chat server takes
        Screens.online(app);
        ChatAiV4Activity.launch(app, ChatMode.TEXT, message, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatAiV4Activity activity = Robolectric.buildActivity(ChatAiV4Activity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    private static List<String> shown(ChatAiV4Activity activity) throws Exception {
        ActivityChatAiV4Binding binding = ChatAiV4Activity.getBinding(activity);
        Screens.layout(binding.chatView);
        return Screens.texts(binding.chatView);
    }

    @Test
    public void questionIsAnsweredStoredAndReopened() throws Exception {
        MessageTextModel question = new MessageTextModel();
        question.setId(0L);
        question.setSessionId(0L);
        question.setPairKey(0L);
        question.setContent("Hello there");
        ChatAiV4Activity activity = open(question);
        Screens.settleUntil(() -> shown(activity).contains("You said: Hello there"));
        assertTrue(shown(activity).toString(), shown(activity).contains("Hello there"));
        assertTrue(shown(activity).toString(), shown(activity).contains("You said: Hello there"));

        DatabaseHelper database = activity.viewModel.repository.getDatabaseHelper();
        long session = activity.getSessionId();
        List<?> stored = AppData.onIo(() -> database.messageDao.getMessages(session));
        assertEquals(2, stored.size());
        History row = AppData.onIo(() -> database.historyDao.getSession(session));
        assertEquals("Hello there", row.getMes().getContent());
        assertEquals("You said: Hello there", row.getMesBot().getContent());
        activity.finish();

        ChatAiV4Activity reopened = open(row.getMes());
        Screens.settleUntil(() -> shown(reopened).contains("You said: Hello there"));
        List<String> texts = shown(reopened);
        assertTrue(texts.toString(), texts.indexOf("Hello there") >= 0 && texts.indexOf("Hello there") < texts.indexOf("You said: Hello there"));
        assertEquals(2, AppData.onIo(() -> database.messageDao.getMessages(session)).size());
    }
}

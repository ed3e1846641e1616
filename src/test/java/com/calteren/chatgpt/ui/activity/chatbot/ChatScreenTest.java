/*
 * Drives the text chat activity against the stub chat server and checks both the views and the
 * app's database. Each test stores an active key, starts the activity through its own launch
 * method, and rebuilds it from the intent that method sent. Text on screen is read after laying
 * out the chat list. The stub's replies echo the question as "You said: " plus its text. Tests
 * wait for that text, then check the stored messages and the history row of the activity's
 * session, read through the IO helper.
 */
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

    /**
     * Marks the device online before opening; tests that want no network call openOn directly.
     */
    private static ChatAiV4Activity open(MessageTextModel message) throws Exception {
        Screens.online(RuntimeEnvironment.getApplication());
        return openOn(message);
    }

    /** Opens the chat screen as the app does, on the device's network as it is (Robolectric's has no internet). */
    private static ChatAiV4Activity openOn(MessageTextModel message) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // putPreference takes the value first and the key second here.
        new PreferenceHelper(app).putPreference("sk-stub-1", "KEY_ACTIVE"); // a key the chat server takes
        ChatAiV4Activity.launch(app, ChatMode.TEXT, message, null);
        // launch starts the activity from the application context. The intent it sent is taken
        // back and used to build the activity, so the extras match the app's own path.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatAiV4Activity activity = Robolectric.buildActivity(ChatAiV4Activity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    private static List<String> shown(ChatAiV4Activity activity) throws Exception {
        ActivityChatAiV4Binding binding = ChatAiV4Activity.getBinding(activity);
        // The chat list is laid out first, so its rows exist and their texts can be collected.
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
        // The reply arrives asynchronously, so the test waits for the echo before reading the
        // screen or the database.
        Screens.settleUntil(() -> shown(activity).contains("You said: Hello there"));
        assertTrue(shown(activity).toString(), shown(activity).contains("Hello there"));
        assertTrue(shown(activity).toString(), shown(activity).contains("You said: Hello there"));

        DatabaseHelper database = activity.viewModel.repository.getDatabaseHelper();
        long session = activity.getSessionId();
        List<?> stored = AppData.onIo(() -> database.messageDao.getMessages(session));
        // Two messages are stored for the session: the question and its reply.
        assertEquals(2, stored.size());
        History row = AppData.onIo(() -> database.historyDao.getSession(session));
        assertEquals("Hello there", row.getMes().getContent());
        assertEquals("You said: Hello there", row.getMesBot().getContent());
        activity.finish();

        // Reopening with the stored question must show the question before the reply and add no
        // messages. The count stays 2 rather than growing to 4.
        ChatAiV4Activity reopened = open(row.getMes());
        Screens.settleUntil(() -> shown(reopened).contains("You said: Hello there"));
        List<String> texts = shown(reopened);
        assertTrue(texts.toString(), texts.indexOf("Hello there") >= 0 && texts.indexOf("Hello there") < texts.indexOf("You said: Hello there"));
        assertEquals(2, AppData.onIo(() -> database.messageDao.getMessages(session)).size());
    }

    @Test
    public void replyRowShowsOnlyItsOwnSuggestions() throws Exception {
        MessageTextModel question = new MessageTextModel();
        question.setContent("Suggest something");
        ChatAiV4Activity activity = open(question);
        Screens.settleUntil(() -> shown(activity).contains("You said: Suggest something"));
        // The last adapter position is the reply, so its holder and its model are taken at the
        // same position.
        ChatRecycleView chat = ChatAiV4Activity.getBinding(activity).chatView;
        ChatRecycleView.ChatMessageAdapter adapter = chat.getCustomAdapter();
        int last = adapter.getItemCount() - 1;
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = chat.findViewHolderForAdapterPosition(last);
        MessageTextModel reply = (MessageTextModel) adapter.messages.get(last);
        // Suggestions are set on the reply model directly and the existing holder is rebound, with
        // no server round trip.
        reply.setListSuggest(java.util.Arrays.asList("First idea", "Second idea", "Third idea"));
        adapter.onBindViewHolder(row, last);
        assertTrue(Screens.texts(row.itemView).containsAll(reply.getListSuggest()));

        // The same row bound again for a reply with one suggestion shows that one alone.
        reply.setListSuggest(java.util.Collections.singletonList("Only idea"));
        // Rebinding the same holder with one suggestion checks that views from the
        // three-suggestion bind are not left showing.
        adapter.onBindViewHolder(row, last);
        List<String> texts = Screens.texts(row.itemView);
        assertTrue(texts.toString(), texts.contains("Only idea") && !texts.contains("Second idea") && !texts.contains("Third idea"));
    }

    @Test
    public void unansweredQuestionShowsAndStoresTheErrorReply() throws Exception {
        // The exact error text the activity shows and stores when no answer comes back.
        String error = "The server had an error while processing your request. Sorry about that!";
        // No network on the device: nothing is sent, the error reply comes after the debounce.
        MessageTextModel offline = new MessageTextModel();
        offline.setContent("Offline question");
        ChatAiV4Activity first = openOn(offline);
        Screens.settleUntil(() -> shown(first).contains(error));
        assertTrue(shown(first).toString(), shown(first).contains("Offline question") && shown(first).contains(error));
        first.finish();

        // The chat server cannot be reached.
        StubServer server = StubServer.get();
        // The shared server is stopped for this part only. The finally block restarts it so later
        // tests, which use the same instance, can reach it.
        server.stop();
        try {
            MessageTextModel question = new MessageTextModel();
            question.setContent("Anyone there?");
            ChatAiV4Activity activity = open(question);
            Screens.settleUntil(() -> shown(activity).contains(error));
            assertTrue(shown(activity).toString(), shown(activity).contains("Anyone there?") && shown(activity).contains(error));
            DatabaseHelper database = activity.viewModel.repository.getDatabaseHelper();
            // Even when the request fails, the question is stored in the history row with the
            // error text as its reply.
            History row = AppData.onIo(() -> database.historyDao.getSession(activity.getSessionId()));
            assertEquals("Anyone there?", row.getMes().getContent());
            assertEquals(error, row.getMesBot().getContent());
        } finally {
            server.start();
        }
    }

    @Test
    public void answerCutForLengthIsShownAndStoredWhole() throws Exception {
        // Builds "w1 w2 ... w100", 100 words joined by single spaces. The expected reply is "You
        // said: " followed by all of them, checked both on screen and in the history row.
        StringBuilder text = new StringBuilder("w1");
        for (int i = 2; i <= 100; i++) text.append(" w").append(i);
        MessageTextModel question = new MessageTextModel();
        question.setContent(text.toString());
        ChatAiV4Activity activity = open(question);
        String whole = "You said: " + text;
        Screens.settleUntil(() -> shown(activity).contains(whole));
        assertTrue(shown(activity).toString(), shown(activity).contains(whole));
        DatabaseHelper database = activity.viewModel.repository.getDatabaseHelper();
        History row = AppData.onIo(() -> database.historyDao.getSession(activity.getSessionId()));
        assertEquals(whole, row.getMesBot().getContent());
    }

    @Test
    public void nextQuestionIsAnsweredAsItsOwnConversationAndCopies() throws Exception {
        MessageTextModel question = new MessageTextModel();
        question.setContent("First question");
        ChatAiV4Activity activity = open(question);
        Screens.settleUntil(() -> shown(activity).contains("You said: First question"));

        ActivityChatAiV4Binding binding = ChatAiV4Activity.getBinding(activity);
        // The second question is typed and sent from the input view, not passed in at launch.
        binding.inputView.setText("Second question");
        Screens.click(binding.inputView.getBinding().btnSend);
        Screens.settleUntil(() -> shown(activity).contains("You said: Second question"));
        assertTrue(shown(activity).toString(), shown(activity).contains("You said: Second question"));

        // Each question has its own session and history row (a stored session is reopened, not sent to).
        DatabaseHelper database = activity.viewModel.repository.getDatabaseHelper();
        // getSessionId now returns the second question's session, which holds only its own two
        // messages.
        long session = activity.getSessionId();
        assertEquals(2, AppData.onIo(() -> database.messageDao.getMessages(session)).size());
        History row = AppData.onIo(() -> database.historyDao.getSession(session));
        assertEquals("Second question", row.getMes().getContent());
        assertEquals("You said: Second question", row.getMesBot().getContent());

        // The last adapter position is the second reply; its copy button must put exactly the
        // reply text on the clipboard.
        int last = binding.chatView.getAdapter().getItemCount() - 1;
        Screens.click(binding.chatView.getLayoutManager().findViewByPosition(last).findViewById(com.chatai.aigpt.cytania.R.id.btnCopy));
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("You said: Second question", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

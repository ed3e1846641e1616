/*
 * Drives ApiServiceImpl.sendMessage against the chat server and records what the
 * ChatStreamCallback receives. Each callback method appends a tagged string to the shared events
 * list, so the assertions check both the kind and the order of the callbacks. setUp gives every
 * test a fresh database, stores an active key, and builds the data source from them. The send
 * helper runs the suspend call through AppData, and the assertions read events as soon as it
 * returns.
 */
package api.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.api.MessageTextModel;
import app.chat.listeners.ChatStreamCallback;
import app.utils.PreferenceHelper;
import com.calteren.chatgpt.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.AppData;

/** A message sent through the data source comes back from the chat server, with one "continue" request when cut for length. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSendTest {
    private AppDatabase database;
    private ApiServiceImpl dataSource;
    /**
     * JUnit 4 creates a new instance of the class for each test, so this list starts empty in
     * every test.
     */
    private final List<String> events = new ArrayList<>();

    private final ChatStreamCallback callback = new ChatStreamCallback() {
        @Override public void onStart() { events.add("start"); }
        @Override public void onContinue(MessageTextModel m) { events.add("continue:" + m.getContent()); }
        // A "|" is added only when the cursor flag is set. An expected value without "|" therefore
        // also checks that the final message has its cursor turned off.
        @Override public void onFinish(MessageTextModel m) { events.add("finish:" + m.getContent() + (m.isShowCursor() ? "|" : "")); }
        @Override public void onError() { events.add("error"); }
    };

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppData.remoteConfig(context);
        database = AppData.freshDatabase(context);
        PreferenceHelper preferences = new PreferenceHelper(context);
        // putPreference takes the value first and the key second, so this stores the key string
        // under KEY_ACTIVE.
        preferences.putPreference("sk-stub-1", "KEY_ACTIVE");
        dataSource = new ApiServiceImpl(context, preferences, database);
    }

    @After
    public void close() {
        database.close();
    }

    private void send(String text) throws Exception {
        MessageTextModel message = new MessageTextModel();
        message.setContent(text);
        // The message carries only its content, and the second argument is null. AppData.suspend
        // supplies the continuation c that the suspend call needs.
        AppData.onIo(() -> AppData.suspend(c -> dataSource.sendMessage(message, null, callback, c)));
    }

    @Test
    public void shortAnswerStops() throws Exception {
        send("Hello there");
        assertEquals(List.of("start", "finish:You said: Hello there"), events);
    }

    @Test
    public void answerCutForLengthIsContinued() throws Exception {
        StringBuilder text = new StringBuilder();
        // This builds "w1 w2 … w100": 100 words, with trim removing the leading space from " w1".
        for (int i = 1; i <= 100; i++) text.append(" w").append(i);
        send(text.toString().trim());

        // First answer: 75 tokens ("You said:" and w1..w73), then the rest in the follow-up.
        StringBuilder first = new StringBuilder("You said:");
        for (int i = 1; i <= 73; i++) first.append(" w").append(i);
        StringBuilder rest = new StringBuilder();
        // The rest starts with a space (" w74 … w100"), so first + rest reads "… w73 w74 …" with
        // no missing or doubled space.
        for (int i = 74; i <= 100; i++) rest.append(" w").append(i);
        // Exactly three events means one start, one continue and one finish. The cut answer
        // therefore caused a single follow-up request.
        assertEquals(3, events.size());
        assertEquals("start", events.get(0));
        assertEquals("continue:" + first, events.get(1));
        assertEquals("finish:" + first + rest, events.get(2));
        assertFalse(events.contains("error"));
        // Ending in "w100" shows the last word of the input survived the continuation.
        assertTrue(events.get(2).endsWith("w100"));
    }
}

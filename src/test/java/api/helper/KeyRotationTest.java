/*
 * Checks key rotation in ApiServiceImpl.sendMessage. Before the send, the test records sk-stub-1
 * as used in KeyValidate and makes a refused key active. It then expects the send to fail, the
 * next unused key to become active, and the refused key to be recorded. A second send with the new
 * key must succeed. The database work runs through AppData.onIo, and each test gets a fresh
 * database.
 */
package api.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.api.KeyValidate;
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

/** A key the chat server refuses is recorded in KeyValidate and replaced by the next unused key from remote config. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyRotationTest {
    private AppDatabase database;
    private PreferenceHelper preferences;
    private ApiServiceImpl dataSource;
    private final List<String> events = new ArrayList<>();

    private final ChatStreamCallback callback = new ChatStreamCallback() {
        @Override public void onStart() { events.add("start"); }
        @Override public void onContinue(MessageTextModel m) { events.add("continue"); }
        @Override public void onFinish(MessageTextModel m) { events.add("finish:" + m.getContent()); }
        @Override public void onError() { events.add("error"); }
    };

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppData.remoteConfig(context); // keys sk-stub-1, sk-stub-2
        database = AppData.freshDatabase(context);
        preferences = new PreferenceHelper(context);
        dataSource = new ApiServiceImpl(context, preferences, database);
    }

    @After
    public void close() {
        database.close();
    }

    private void send(String text) throws Exception {
        MessageTextModel message = new MessageTextModel();
        message.setContent(text);
        AppData.onIo(() -> AppData.suspend(c -> dataSource.sendMessage(message, null, callback, c)));
    }

    @Test
    public void refusedKeyRotatesToNextUnusedKey() throws Exception {
        // sk-stub-1 was used up earlier; the active key is one the server does not accept.
        AppData.onIo(() -> {
            database.getKeyValidateDao().insert(new KeyValidate(0, "sk-stub-1"));
            return null;
        });
        preferences.putPreference("sk-revoked", "KEY_ACTIVE");

        send("Hi");
        // The refused request produces only an error, with no start event.
        assertEquals(List.of("error"), events);
        // sk-stub-2 is picked because sk-stub-1 is already recorded in KeyValidate, so rotation
        // skips recorded keys.
        assertEquals("sk-stub-2", preferences.getApiKey());
        assertTrue(AppData.onIo(() -> database.getKeyValidateDao().exists("sk-revoked")));

        // The list is cleared so the next assertion sees only the second send's events. A clean
        // start and finish proves the rotated key works.
        events.clear();
        send("Hi again");
        assertEquals(List.of("start", "finish:You said: Hi again"), events);
    }
}

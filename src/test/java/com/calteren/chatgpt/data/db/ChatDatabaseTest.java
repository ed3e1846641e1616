/*
 * Runs Room DAO round trips against a file-backed AppDatabase opened before each test and closed
 * after it. Inserts and queries run on a single background thread through onIo, and the tests then
 * check the rows that come back. Each test covers one area: history rows filtered by chat mode and
 * a time window, messages of one session read back in order with their suggestion lists, and
 * deleting one session from both tables while another session's data stays.
 */
package com.calteren.chatgpt.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.History;
import app.api.MessageBase;
import app.api.MessageTextModel;
import app.utils.ChatMode;
import app.utils.DatabaseHelper;

/** Chat messages and history rows saved and read back through the app's DAOs on a fresh database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatDatabaseTest {
    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;

    /**
     * One worker thread handles all database calls of a test and is shut down in close.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppDatabase database;
    private DatabaseHelper db;

    @Before
    public void openFreshDatabase() {
        // Builds the named database with the app's registered migration and wraps it in the same
        // DatabaseHelper the app uses.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "CHAT_AI")
                .addMigrations(AppDatabase.keyValidateMigration)
                .build();
        db = new DatabaseHelper(database);
    }

    @After
    public void close() {
        database.close();
        io.shutdownNow();
    }

    /** Room refuses the main thread, as the app does its database work on Dispatchers.IO. */
    private <T> T onIo(Callable<T> work) throws Exception {
        // Blocks until the work finishes; a failure inside comes back wrapped in an
        // ExecutionException.
        return io.submit(work).get();
    }

    private static MessageTextModel message(long id, long sessionId, MessageBase.UserType type, String text, List<String> suggest) {
        MessageTextModel m = new MessageTextModel();
        m.setId(id);
        m.setSessionId(sessionId);
        m.setUserType(type);
        m.setPairKey(id);
        // The pair key is set to the message id.
        m.setContent(text);
        m.setListSuggest(suggest);
        return m;
    }

    /**
     * The question takes the session id as its message id and the answer takes the session id plus
     * one. For session 200 these are messages 200 and 201, so sessions 100, 200 and 300 never
     * share message ids.
     */
    private History history(long sessionId, ChatMode mode, String question, long timestamp) {
        return new History(sessionId, mode,
                message(sessionId, sessionId, MessageBase.UserType.CLIENT, question, null),
                message(sessionId + 1, sessionId, MessageBase.UserType.BOT, "Answer to " + question, Arrays.asList("More", "Why?")),
                timestamp);
    }

    @Test
    public void historyComesBackByChatModeAndTimeWindow() throws Exception {
        long now = System.currentTimeMillis();
        List<?> today = onIo(() -> {
            db.historyDao.insert(history(100, ChatMode.TEXT, "Older question", now - 3 * DAY));
            db.historyDao.insert(history(200, ChatMode.TEXT, "Today question", now - HOUR));
            db.historyDao.insert(history(300, ChatMode.VOICE, "Spoken question", now - HOUR));
            // getHistory is passed the current time followed by the earliest time allowed. With a
            // one-day window, session 100 (three days old) is left out, and so is voice session
            // 300, which has the wrong mode.
            return db.historyDao.getHistory(ChatMode.TEXT, now, now - DAY);
        });
        assertEquals(1, today.size());
        History row = (History) today.get(0);
        assertEquals(200, row.getSessionId());
        assertEquals("Today question", row.getMes().getContent());
        assertEquals("Answer to Today question", row.getMesBot().getContent());
        assertEquals(MessageBase.UserType.BOT, row.getMesBot().getUserType());
        assertEquals(Arrays.asList("More", "Why?"), row.getMesBot().getListSuggest());

        // A thirty-day window takes both text rows, newest first: 200, then 100.
        List<?> month = onIo(() -> db.historyDao.getHistory(ChatMode.TEXT, now, now - 30 * DAY));
        assertEquals(2, month.size());
        assertEquals(200, ((History) month.get(0)).getSessionId());
        assertEquals(100, ((History) month.get(1)).getSessionId());

        History voice = onIo(() -> db.historyDao.getSession(300));
        assertEquals(ChatMode.VOICE, voice.getChatMode());
        assertEquals("Spoken question", voice.getMes().getContent());
    }

    @Test
    public void messagesOfASessionComeBackInOrder() throws Exception {
        List<?> messages = onIo(() -> {
            // Inserted as 30, 10, 20. Reading them back as first, second, third shows the results
            // follow message id, not insertion order.
            db.messageDao.insert(message(30, 7, MessageBase.UserType.BOT, "third", Arrays.asList("a", "b", "c")));
            db.messageDao.insert(message(10, 7, MessageBase.UserType.CLIENT, "first", null));
            db.messageDao.insert(message(20, 7, MessageBase.UserType.BOT, "second", Arrays.asList()));
            db.messageDao.insert(message(40, 8, MessageBase.UserType.CLIENT, "other session", null));
            return db.messageDao.getMessages(7);
        });
        assertEquals(3, messages.size());
        MessageTextModel first = (MessageTextModel) messages.get(0);
        MessageTextModel second = (MessageTextModel) messages.get(1);
        MessageTextModel third = (MessageTextModel) messages.get(2);
        assertEquals("first", first.getContent());
        assertEquals(MessageBase.UserType.CLIENT, first.getUserType());
        assertEquals("second", second.getContent());
        // An empty suggestion list is read back as null; a non-empty list keeps its order.
        assertNull(second.getListSuggest());
        assertEquals("third", third.getContent());
        assertEquals(Arrays.asList("a", "b", "c"), third.getListSuggest());
        assertEquals(7, third.getSessionId());
        assertTrue(onIo(() -> db.messageDao.hasMessages(8)));
        assertFalse(onIo(() -> db.messageDao.hasMessages(9)));
    }

    @Test
    public void deletingASessionRemovesItsMessagesAndHistoryOnly() throws Exception {
        long now = System.currentTimeMillis();
        onIo(() -> {
            db.messageDao.insert(message(1, 50, MessageBase.UserType.CLIENT, "hello", null));
            db.messageDao.insert(message(2, 50, MessageBase.UserType.BOT, "hi", null));
            db.messageDao.insert(message(3, 60, MessageBase.UserType.CLIENT, "keep me", null));
            db.historyDao.insert(history(50, ChatMode.TEXT, "hello", now - HOUR));
            db.historyDao.insert(history(60, ChatMode.TEXT, "keep me", now - HOUR));
            // Both DAOs are cleared for session 50; history and messages are deleted separately.
            db.historyDao.deleteSession(50);
            db.messageDao.deleteSession(50);
            return null;
        });
        assertFalse(onIo(() -> db.messageDao.hasMessages(50)));
        assertNull(onIo(() -> db.historyDao.getSession(50)));
        assertEquals(1, onIo(() -> db.messageDao.getMessages(60)).size());
        // Only one of the text rows from the last hour is left, so a sum of 60 shows that session
        // 60's row survived alone.
        assertEquals(60, onIo(() -> db.historyDao.getHistory(ChatMode.TEXT, now, now - DAY)).stream()
                .mapToLong(h -> ((History) h).getSessionId()).sum());
    }
}

/*
 * Saves a question and its answer through ChatRepository on a fresh database, then reads them back
 * three ways. The dialogue loader returns both messages, the suggestion loader returns the
 * answer's suggestions, and GetAllHistory returns the history row that saving the answer produced.
 * The repository, the loaders and the history flow share one DatabaseHelper, so a write through
 * one is visible to the others. Database work goes through AppData.onIo, and suspend loaders are
 * bridged with AppData.suspend.
 */
package app.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import api.helper.ApiServiceImpl;
import app.api.History;
import app.api.MessageBase;
import app.api.MessageTextModel;
import app.utils.ChatMode;
import app.utils.DatabaseHelper;
import app.utils.DialogueSessionLoader;
import app.utils.GetAllHistory;
import app.utils.PreferenceHelper;
import app.utils.SuggestHistoryLoader;
import com.calteren.chatgpt.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.AppData;

/** Messages saved by the repository, and the history row a reply writes, are read back by the session loaders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavedSessionTest {
    private Context context;
    private AppDatabase database;
    private DatabaseHelper databaseHelper;
    private ChatRepository repository;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppData.remoteConfig(context);
        // Each test gets a fresh database, and the helper, repository and API service are all
        // built over it.
        database = AppData.freshDatabase(context);
        databaseHelper = new DatabaseHelper(database);
        PreferenceHelper preferences = new PreferenceHelper(context);
        repository = new ChatRepository(context, databaseHelper, new ApiServiceImpl(context, preferences, database), preferences);
    }

    @After
    public void close() {
        // Closed after each test so the next setUp opens its own database.
        database.close();
    }

    /**
     * Every message uses session 42, so the loaders and the history row all see one conversation.
     */
    private static MessageTextModel message(long id, String text, MessageBase.UserType type) {
        MessageTextModel message = new MessageTextModel();
        message.setId(id);
        message.setSessionId(42L);
        message.setContent(text);
        message.setUserType(type);
        return message;
    }

    @Test
    public void savedSessionIsReadBack() throws Exception {
        MessageTextModel question = message(1L, "Hi", MessageBase.UserType.CLIENT);
        MessageTextModel answer = message(2L, "You said: Hi", MessageBase.UserType.BOT);
        // Suggestions are stored on the bot answer; the suggestion loader later reads them back
        // through the question.
        answer.setListSuggest(List.of("Tell me more", "Why?", "Thanks"));
        AppData.onIo(() -> {
            repository.saveMessage(question);
            repository.saveMessage(answer);
            return null;
        });

        List<Object> dialogue = new ArrayList<>();
        // The loader is a suspend function: AppData.suspend supplies the continuation, and the
        // collector appends the delivered list and returns Unit.INSTANCE as a Kotlin callback
        // must.
        AppData.onIo(() -> AppData.suspend(c -> new DialogueSessionLoader(question, databaseHelper)
                .invoke((value, c2) -> { dialogue.addAll(value); return Unit.INSTANCE; }, c)));
        assertEquals(2, dialogue.size());
        assertEquals("Hi", ((MessageTextModel) dialogue.get(0)).getContent());
        assertEquals("You said: Hi", ((MessageTextModel) dialogue.get(1)).getContent());

        List<String> suggestions = new ArrayList<>();
        AppData.onIo(() -> AppData.suspend(c -> new SuggestHistoryLoader(question, databaseHelper)
                .invoke((value, c2) -> { suggestions.addAll(value); return Unit.INSTANCE; }, c)));
        assertEquals(List.of("Tell me more", "Why?", "Thanks"), suggestions);

        // Takes the first emission of the history flow. That emission starts with the "today"
        // header string, followed by a History row.
        List<?> history = AppData.collect(new GetAllHistory(context, databaseHelper, ChatMode.TEXT)).get(0);
        assertEquals(2, history.size());
        assertEquals(context.getString(com.chatai.aigpt.cytania.R.string.today), history.get(0));
        History row = (History) history.get(1);
        // The row pairs the saved question with the saved answer under their shared session id.
        assertEquals(42L, row.getSessionId());
        assertEquals("Hi", row.getMes().getContent());
        assertEquals("You said: Hi", row.getMesBot().getContent());
    }
}

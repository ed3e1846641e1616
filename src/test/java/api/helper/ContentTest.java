/*
 * Loads prompts, chat suggestions and explore topics through three ApiServiceImpl flows, with a
 * fresh database for each test. AppData.collect gathers every emission of a flow into a list, so
 * the outer List.of in each expectation says the flow emitted exactly once. The second test stops
 * the shared StubServer and restarts it in a finally block, so later tests can still reach it.
 */
package api.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.api.ItemExploreDataModel;
import app.utils.PreferenceHelper;
import com.calteren.chatgpt.data.db.AppDatabase;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.AppData;
import testsupport.StubServer;

/** Prompts, chat suggestions and explore topics load from the content host; an unreachable host gives empty lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentTest {
    private AppDatabase database;
    private ApiServiceImpl dataSource;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppData.remoteConfig(context);
        database = AppData.freshDatabase(context);
        dataSource = new ApiServiceImpl(context, new PreferenceHelper(context), database); // language "en"
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void contentLoadsForTheLanguage() throws Exception {
        // The expected value is a list of one list, meaning one emission holding all four prompts
        // in server order.
        List<java.util.ArrayList<String>> prompts = AppData.collect(dataSource.getPromptsV4());
        assertEquals(List.of(List.of("Write a short poem about the sea", "Explain black holes simply",
                "Give me three dinner ideas", "Translate 'good morning' into French")), prompts);

        List<List<String>> chips = AppData.collect(dataSource.getTabChatSuggestionV4());
        assertEquals(List.of(List.of("Tell me a joke", "Help me write an email", "Plan a weekend trip", "Summarise a text")), chips);

        // get(0) takes the single emission, which is the list of categories.
        List<ItemExploreDataModel> explore = AppData.collect(dataSource.getTabExploreDataV4()).get(0);
        assertEquals(2, explore.size());
        assertEquals("Writing", explore.get(0).getCategory());
        // The newline inside the topic string is kept as the content host gives it.
        assertEquals("\u270d\nEssay", explore.get(0).getData().get(0).getTopic());
        assertEquals("\ud83d\udc8c\nLove letter", explore.get(0).getData().get(1).getTopic());
        // A category with a system prompt hands it to its topics.
        assertEquals("You are a comedian.", explore.get(1).getData().get(0).getSystem());
    }

    @Test
    public void unreachableHostGivesEmptyLists() throws Exception {
        // StubServer.get() returns the shared server. Stopping it makes the content host
        // unreachable for the calls below.
        StubServer server = StubServer.get();
        server.stop();
        try {
            assertEquals(List.of(List.of()), AppData.collect(dataSource.getPromptsV4()));
            // List.of() and Collections.emptyList() are equal as lists, so any empty list in the
            // single emission passes.
            assertEquals(List.of(Collections.emptyList()), AppData.collect(dataSource.getTabChatSuggestionV4()));
            assertEquals(List.of(Collections.emptyList()), AppData.collect(dataSource.getTabExploreDataV4()));
        } finally {
            // Restarting in finally also runs when an assertion fails, so the shared server stays
            // up for the rest of the run.
            server.start();
        }
    }
}

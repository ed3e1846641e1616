/*
 * Opens MainActivity, switches to the explore tab (index 0, fragment tag "f0"), and reads its
 * category and topic lists once they load. Clicking a category and then a topic produces an intent
 * for ChatAiV4Activity. The test then builds that activity from the captured intent and sends a
 * message through it. A second test stops the shared server and expects both the chat and explore
 * tabs to show their no-internet notice, with the server restarted in finally.
 */
package app.chat.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.SubItemExploreDataModel;
import app.cytania.binding.ActivityChatAiV4Binding;
import app.cytania.binding.ActivityMainBinding;
import app.cytania.binding.FragmentTabExploreBinding;
import app.utils.PreferenceHelper;
import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.StubServer;

/** The explore tab: categories and their topics from the content host; a topic opens the chat screen, whose messages carry the topic's system prompt. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }

    /**
     * Lays the list out so its item views exist, then returns their texts in order.
     */
    private static List<String> shown(RecyclerView list) {
        Screens.layout(list);
        return Screens.texts(list);
    }

    @Test
    public void topicOpensChatWithItsSystemPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.online(app);
        new PreferenceHelper(app).putPreference("sk-stub-1", "KEY_ACTIVE"); // a key the chat server takes
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((ActivityMainBinding) main.getBinding()).mainMenuTabLayout.getTabAt(0).select();
        Screens.settle();
        TabExploreFragment tab = (TabExploreFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        FragmentTabExploreBinding binding = TabExploreFragment.getBinding(tab);

        Screens.settleUntil(() -> shown(binding.rvCategory).size() == 2);
        assertEquals(List.of("Writing", "Fun"), shown(binding.rvCategory));
        // Each topic row gives two texts, its title and its description, so two topics of the
        // first category yield four strings.
        assertEquals(List.of("\u270d\nEssay", "Essays on any subject", "\ud83d\udc8c\nLove letter", "Letters from the heart"),
                shown(binding.rvCategoryDetail));

        // Position 1 is the "Fun" category. Clicking it replaces the detail list with that
        // category's topics.
        Screens.click(binding.rvCategory.getLayoutManager().findViewByPosition(1));
        assertEquals(List.of("\u270d\nJokes", "Make me laugh"), shown(binding.rvCategoryDetail));
        Screens.click(binding.rvCategoryDetail.getLayoutManager().findViewByPosition(0));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatAiV4Activity.class.getName(), next.getComponent().getClassName());
        SubItemExploreDataModel topic = next.getParcelableExtra(ChatAiV4Activity.EXTRA_EXPLORE);
        assertEquals("You are a comedian.", topic.getSystem());

        // The chat screen is built from the captured intent, just as the system would start it.
        ChatAiV4Activity chat = Robolectric.buildActivity(ChatAiV4Activity.class, next).setup().get();
        Screens.settle();
        ActivityChatAiV4Binding chatBinding = ChatAiV4Activity.getBinding(chat);
        // The chat title is the topic's title, newline included.
        assertEquals("\u270d\nJokes", chatBinding.tvTitle.getText().toString());
        chatBinding.inputView.setText("Tell me about cats");
        Screens.click(chatBinding.inputView.getBinding().btnSend);
        // The stub server's reply starts with the first word of the system prompt it was sent.
        Screens.settleUntil(() -> shown(chatBinding.chatView).contains("(You) You said: Tell me about cats"));
        List<String> texts = shown(chatBinding.chatView);
        // Both the user's own message and the server reply must be listed.
        assertTrue(texts.toString(), texts.contains("Tell me about cats") && texts.contains("(You) You said: Tell me about cats"));
    }

    @Test
    public void unreachableContentHostShowsTheNoInternetNotice() throws Exception {
        Screens.online(RuntimeEnvironment.getApplication());
        StubServer server = StubServer.get();
        server.stop();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screens.settle();
            TabChatFragment chatTab = (TabChatFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
            // Waits for the failed load to show the notice before checking the rest of the tab.
            Screens.settleUntil(() -> chatTab.getBinding().noInternetText.getVisibility() == View.VISIBLE);
            assertEquals(0, chatTab.getBinding().suggestList.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, chatTab.getBinding().noInternetText.getVisibility());
            // The progress indicator is hidden once the load has failed.
            assertEquals(View.GONE, chatTab.getBinding().progress.getVisibility());

            ((ActivityMainBinding) main.getBinding()).mainMenuTabLayout.getTabAt(0).select();
            Screens.settle();
            FragmentTabExploreBinding explore = TabExploreFragment.getBinding((TabExploreFragment) main.getSupportFragmentManager().findFragmentByTag("f0"));
            Screens.settleUntil(() -> explore.tvNoInternetNotify.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, explore.tvNoInternetNotify.getVisibility());
            assertEquals(0, explore.rvCategory.getAdapter().getItemCount());
        } finally {
            server.start();
        }
    }
}

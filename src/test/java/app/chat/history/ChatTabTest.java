/*
 * Runs MainActivity under Robolectric with the network marked online, then takes the chat tab
 * fragment by its tag "f1" and its view binding. The chips helper lays out the suggestion list
 * before reading its texts. The openedMessage helper takes the next started intent, checks that it
 * targets ChatAiV4Activity, and returns the message it carries. Screens.settle and settleUntil
 * advance the UI loop, so results that load asynchronously appear before they are asserted. The
 * StubServer is started once for the class.
 */
package app.chat.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.MessageTextModel;
import app.cytania.binding.InputBoxBinding;
import app.cytania.binding.FragmentTabChatV4Binding;
import app.utils.PreferenceHelper;
import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;
import com.calteren.chatgpt.ui.customview.ViewInputBoxText;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.StubServer;

/** The chat tab: chips and prompt suggestions from the content host, the free-message label, and a send that opens the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    private MainActivity activity;
    private FragmentTabChatV4Binding binding;

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned instance is not kept. This call only makes sure the shared server is
        // running before any activity loads content.
        StubServer.get();
    }

    @Before
    public void openChatTab() throws Exception {
        // Marked online before the activity is built, so the tab can see the network state from
        // its first load.
        Screens.online(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        TabChatFragment tab = (TabChatFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        binding = tab.getBinding();
    }

    private String tabState() {
        TabChatFragment tab = (TabChatFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        app.chat.state.ResourceState st = tab.viewModel.getValue().getChatItems().getValue();
        return st == null ? "null" : st.status + ":" + st.data;
    }

    private List<String> chips() throws Exception {
        // A RecyclerView creates item views only during layout, so the texts are read after laying
        // it out.
        Screens.layout(binding.suggestList);
        return Screens.texts(binding.suggestList);
    }

    private MessageTextModel openedMessage() {
        // getNextStartedActivity removes the intent it returns. Each call therefore sees only
        // activities started since the previous call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatAiV4Activity.class.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra(ChatAiV4Activity.EXTRA_MESSAGE);
    }

    @Test
    public void suggestionsAndSendOpenTheChatScreen() throws Exception {
        // Waits until all four chips have loaded from the content host.
        Screens.settleUntil(() -> chips().size() == 4);
        assertEquals(List.of("Tell me a joke", "Help me write an email", "Plan a weekend trip", "Summarise a text"), chips());
        InputBoxBinding input = binding.inputBox.getBinding();
        // With fresh preferences and nothing sent yet, the label shows the full allowance of 3.
        assertEquals("You have 3 free messages today. Get VIP", input.tvFreeMessage.getText().toString());

        // The prompt list (blank prompts left out) opens from the suggest button; a prompt fills the input.
        Screens.click(input.btnSuggest);
        assertTrue(binding.inputBox.getSuggestBalloon().isShowing());
        RecyclerView prompts = binding.inputBox.getSuggestBalloon().getContentView().findViewById(com.chatai.aigpt.cytania.R.id.rvContent);
        Screens.layout(prompts);
        assertEquals(List.of("Write a short poem about the sea", "Explain black holes simply", "Give me three dinner ideas",
                "Translate 'good morning' into French"), Screens.texts(prompts));
        // Position 1 is the second prompt. Clicking its text view copies it into the input box.
        Screens.click(prompts.getLayoutManager().findViewByPosition(1).findViewById(com.chatai.aigpt.cytania.R.id.tvContent));
        assertEquals("Explain black holes simply", input.edtInput.getText().toString());

        Screens.click(input.btnSend);
        MessageTextModel sent = openedMessage();
        assertEquals("Explain black holes simply", sent.getContent());
        // The input box is cleared once the message has been handed to the chat screen.
        assertEquals("", input.edtInput.getText().toString());

        // A chip is sent as the question too.
        assertEquals(4, chips().size());
        // Position 2 is the third chip, "Plan a weekend trip". The click target is the chip's
        // container view.
        Screens.click(binding.suggestList.getLayoutManager().findViewByPosition(2).findViewById(com.chatai.aigpt.cytania.R.id.contentContainerView));
        assertEquals("Plan a weekend trip", openedMessage().getContent());
    }

    @Test
    public void sendWithNoFreeMessageLeftOpensTheOffer() throws Exception {
        // Storing 3 sent messages uses up the allowance, so 3 − 3 leaves 0.
        new PreferenceHelper(activity).putPreference(3, "NUMBER_MESSAGES_SENT");
        ViewInputBoxText box = binding.inputBox;
        // The preference changed after the tab was built, so the label is refreshed explicitly.
        box.updateFreeMessage();
        assertEquals("You have 0 free messages today. Get VIP", box.getBinding().tvFreeMessage.getText().toString());
        box.setText("Hello");
        Screens.click(box.getBinding().btnSend);
        // No started activity means the chat screen did not open. A dialog is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Screens.topDialog(activity) != null);
        assertTrue(Screens.topDialog(activity).isShowing());
    }
}

/*
 * Drives the main activity under Robolectric and checks it through its view binding and fragment
 * manager. One test selects tabs and, after each one, reads the pager position, the title text and
 * the fragment the pager holds for that position. The other presses the menu and history buttons
 * and looks up the sheet each one opens. The shared stub server is started once before the tests
 * run.
 */
package com.calteren.chatgpt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.chat.history.HistoryV4Fragment;
import app.chat.history.SettingTabFragment;
import app.chat.history.TabChatFragment;
import app.chat.history.TabExploreFragment;
import app.chat.history.TabVoiceFragment;
import app.cytania.binding.ActivityMainBinding;
import com.chatai.aigpt.cytania.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.StubServer;

/** The main screen: each tab shows its page and title; the menu and history buttons open their sheets. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Called once for the class, so the shared stub server is running before any activity is
        // built.
        StubServer.get();
    }

    @Test
    public void eachTabShowsItsPageAndTitle() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        int[] titles = {R.string.explore, R.string.chat_ai, R.string.voice_assistant};
        Class<?>[] pages = {TabExploreFragment.class, TabChatFragment.class, TabVoiceFragment.class};
        // Tabs are visited in the order 0, 2, 1, so every select moves away from the tab shown
        // before, including a jump over the middle tab. The titles and pages arrays are indexed by
        // the same position.
        for (int position : new int[]{0, 2, 1}) {
            binding.mainMenuTabLayout.getTabAt(position).select();
            Screens.settle();
            assertEquals(position, binding.mainViewPager.getCurrentItem());
            assertEquals(activity.getString(titles[position]), binding.tvTitle.getText().toString());
            // The pager's fragment adapter tags each page "f" plus its item id, and the test
            // expects that id to equal the position, e.g. "f2" for the voice page.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            assertTrue(pages[position].isInstance(page) && page.isResumed() && page.getView() != null);
        }
    }

    @Test
    public void menuAndHistoryButtonsOpenTheirSheets() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        Screens.click(binding.btnMenu);
        assertNotNull(Screens.shown(activity, SettingTabFragment.class));
        Screens.click(binding.btnHistory);
        assertNotNull(Screens.shown(activity, HistoryV4Fragment.class));
    }
}

/*
 * Launches the start screen under Robolectric and checks where it leads once the subscribe offer
 * is closed. The launch helper asserts that the offer is showing and then dismisses it. Each test
 * then reads the started intents and the stored preferences. The FIRST_LAUNCHER preference decides
 * whether the language picker or the main screen comes next, and the second test sets it before
 * launching.
 */
package com.calteren.chatgpt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.history.SubscribeFragment;
import app.cytania.binding.ActivityMainBinding;
import app.cytania.binding.StartViewBinding;
import app.utils.PreferenceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.StubServer;

/** The launcher: the subscribe offer opens for a user who is not VIP; when it closes, a first launch picks a language and a later one goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }

    /**
     * Every launch must show the offer; it is dismissed and settled so the screen underneath can
     * go on.
     */
    private static StartViewActivity launch() throws Exception {
        StartViewActivity activity = Robolectric.buildActivity(StartViewActivity.class).setup().get();
        Screens.settle();
        SubscribeFragment offer = Screens.shown(activity, SubscribeFragment.class);
        assertNotNull("the offer opens", offer);
        assertTrue(offer.getDialog().isShowing());
        offer.dismiss();
        Screens.settle();
        return activity;
    }

    @Test
    public void firstLaunchPicksLanguageThenOpensChatTab() throws Exception {
        StartViewActivity activity = launch();
        StartViewBinding binding = (StartViewBinding) activity.getBinding();
        assertEquals(View.VISIBLE, binding.ctlLanguage.getVisibility());
        // On a first launch nothing is started until a language is chosen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        RecyclerView list = binding.rvLanguage;
        // Plain ints used as measure specs carry sizes 1080 and 1920 in unspecified mode. The
        // layout pass creates the rows, so findViewByPosition can return one.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Picks the second row when there is more than one, e.g. position 1 in a list of ten, and
        // falls back to row 0 when there is a single entry.
        int picked = list.getAdapter().getItemCount() > 1 ? 1 : 0;
        Screens.click(list.getLayoutManager().findViewByPosition(picked));
        assertEquals(View.VISIBLE, binding.tvContinue.getVisibility());
        String language = binding.tvLanguage.getText().toString();
        Screens.click(binding.tvContinue);

        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        assertEquals(language, preferences.getLanguage().name);
        // getInt falls back to 0 when the flag is unset; it must read 1 once the first launch
        // completes.
        assertEquals(1, preferences.prefs.getInt(StartViewActivity.FIRST_LAUNCHER, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main activity is built from the exact intent the start screen sent, and it must open
        // on tab 1, the chat page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screens.settle();
        ActivityMainBinding mainBinding = (ActivityMainBinding) main.getBinding();
        assertEquals(1, mainBinding.mainViewPager.getCurrentItem());
        assertEquals(main.getString(com.chatai.aigpt.cytania.R.string.chat_ai), mainBinding.tvTitle.getText().toString());
    }

    @Test
    public void laterLaunchGoesToMainWhenOfferCloses() throws Exception {
        // commit writes synchronously, so the flag is in place before the start screen reads it.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).prefs.edit().putInt(StartViewActivity.FIRST_LAUNCHER, 1).commit();
        StartViewActivity activity = launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

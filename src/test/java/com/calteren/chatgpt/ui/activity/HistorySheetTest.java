/*
 * Seeds conversations through the app's own DatabaseHelper, opens the history sheet from the main
 * screen, and reads the rows the list shows. The first test checks that the text tab lists text
 * conversations under day headers in a fixed order and that a row opens ChatAiV4Activity. It then
 * walks edit mode: select, delete after confirming, and select all. The second test switches to
 * tab index 2 and expects only voice conversations, which open in voice mode. Rows are laid out by
 * hand before they are read or clicked.
 */
package com.calteren.chatgpt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.History;
import app.api.MessageBase;
import app.api.MessageTextModel;
import app.chat.history.HistoryV4Fragment;
import app.cytania.binding.ActivityMainBinding;
import app.cytania.binding.FragmentHistoryV4Binding;
import app.di.SingletonCImpl;
import app.utils.ActivityUtils;
import app.utils.ChatMode;
import app.utils.DatabaseHelper;
import com.calteren.chatgpt.MyApplication;
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;
import com.chatai.aigpt.cytania.R;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppData;
import testsupport.Screens;
import testsupport.StubServer;

/** The history sheet: the mode's conversations grouped by day; a row reopens its chat; edit, select, select all, delete. */
@RunWith(RobolectricTestRunner.class)
public class HistorySheetTest {
    /**
     * One day in milliseconds, used to place conversations relative to today's midnight.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @BeforeClass
    public static void startServer() throws Exception {
        // Makes the shared stub server available before the class's first test builds
        // MainActivity.
        StubServer.get();
    }

    /**
     * Message ids are the session times ten and the same plus one; for session 4 these are 40 and
     * 41. The two messages and the history row are written in one background call, before any
     * screen reads them.
     */
    private static History saved(DatabaseHelper database, long session, ChatMode mode, String question, long time) throws Exception {
        MessageTextModel asked = new MessageTextModel();
        asked.setId(session * 10);
        asked.setSessionId(session);
        asked.setContent(question);
        asked.setChatMode(mode);
        MessageTextModel answer = new MessageTextModel();
        answer.setId(session * 10 + 1);
        answer.setSessionId(session);
        answer.setContent("Answer to " + question);
        answer.setUserType(MessageBase.UserType.BOT);
        answer.setChatMode(mode);
        History history = new History(session, mode, asked, answer, time);
        AppData.onIo(() -> {
            database.messageDao.insert(asked);
            database.messageDao.insert(answer);
            database.historyDao.insert(history);
            return null;
        });
        return history;
    }

    private static HistoryV4Fragment sheet(MainActivity activity) {
        // Returns the first HistoryV4Fragment the activity holds, or null when the sheet is not
        // open.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HistoryV4Fragment) return (HistoryV4Fragment) fragment;
        }
        return null;
    }

    /** What the list shows once laid out. */
    private static List<String> rows(RecyclerView list) {
        // EXACTLY specs give the list a fixed 1080 by 2400 size, so RecyclerView binds as many
        // rows as fit and Screens.texts can read them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return Screens.texts(list);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only holders that are laid out, so the list is
        // laid out first.
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void conversationsByDayReopenEditAndDelete() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DatabaseHelper database = ((SingletonCImpl) app.generatedComponent()).databaseHelperProvider.get();
        long now = System.currentTimeMillis();
        // Times are placed against today's midnight. Midnight minus half a day is yesterday noon
        // (Yesterday), minus three days falls under Previous 7 days, and minus twenty days falls
        // under Previous 30 days.
        long midnight = ActivityUtils.truncateToDay(new Date(now)).getTime();
        saved(database, 1, ChatMode.TEXT, "What is rain?", now - 1000);
        saved(database, 2, ChatMode.TEXT, "Plan a trip", midnight - 3 * DAY);
        saved(database, 3, ChatMode.VOICE, "Spoken question", now - 1000);
        saved(database, 4, ChatMode.TEXT, "Yesterday's question", midnight - DAY / 2);
        saved(database, 5, ChatMode.TEXT, "Old question", midnight - 20 * DAY);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        Screens.click(((ActivityMainBinding) activity.getBinding()).btnHistory);
        HistoryV4Fragment history = sheet(activity);
        FragmentHistoryV4Binding binding = history.getBinding();
        List<String> shown = rows(binding.rvHistory);
        String[] order = {activity.getString(R.string.today), "What is rain?", activity.getString(R.string.yesterday), "Yesterday's question",
                activity.getString(R.string.previous_7_days), "Plan a trip", activity.getString(R.string.previous_30_days), "Old question"};
        // Each entry must be present and come before the next. If a later entry were missing, its
        // index of -1 would fail the comparison.
        for (int i = 1; i < order.length; i++) assertTrue(order[i], shown.indexOf(order[i - 1]) >= 0 && shown.indexOf(order[i - 1]) < shown.indexOf(order[i]));
        // The voice conversation saved "now" does not appear on the text tab's sheet.
        assertFalse(shown.contains("Spoken question"));

        // A row reopens its conversation on the chat screen.
        Screens.click(row(binding.rvHistory, 1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatAiV4Activity.class.getName(), opened.getComponent().getClassName());
        // Position 1 is the first conversation under the "today" header, session 1.
        assertEquals(1L, ((MessageTextModel) opened.getParcelableExtra(ChatAiV4Activity.EXTRA_MESSAGE)).getSessionId());

        // Edit, select the first conversation, delete it after confirming.
        Screens.click(binding.tvInteractive);
        assertEquals(activity.getString(R.string.cancel), binding.tvInteractive.getText().toString());
        // In edit mode the button reads Cancel, and delete stays disabled until a row is selected;
        // the same row click now selects the row instead of opening it.
        assertFalse(binding.btnDel.isEnabled());
        Screens.click(row(binding.rvHistory, 1));
        assertTrue(binding.btnDel.isEnabled());
        Screens.click(binding.btnDel);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm.findViewById(R.id.confirmButton));
        assertFalse(confirm.isShowing());
        // The deletion removes the history row and the session's messages, and the list drops the
        // row. The sheet then leaves edit mode.
        assertNull(AppData.onIo(() -> database.historyDao.getSession(1)));
        assertEquals(0, AppData.onIo(() -> database.messageDao.getMessages(1)).size());
        assertFalse(rows(binding.rvHistory).contains("What is rain?"));
        assertEquals(activity.getString(R.string.edit), binding.tvInteractive.getText().toString());

        // Select all deletes the rest; the sheet then says there is no history. The voice conversation stays.
        Screens.click(binding.tvInteractive);
        Screens.click(binding.btnSelectAll);
        assertTrue(binding.checkboxAll.isChecked() && binding.btnDel.isEnabled());
        Screens.click(binding.btnDel);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        // Select all covered the text sessions 2, 4 and 5 left on this tab.
        for (long session : new long[]{2, 4, 5}) assertNull(AppData.onIo(() -> database.historyDao.getSession(session)));
        assertEquals(View.VISIBLE, binding.tvNoHistory.getVisibility());
        assertEquals(View.GONE, binding.rvHistory.getVisibility());
        // The voice session is untouched, because the sheet deleted only what the text tab listed.
        assertEquals("Spoken question", AppData.onIo(() -> database.historyDao.getSession(3)).getMes().getContent());
    }

    @Test
    public void voiceTabShowsVoiceConversations() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DatabaseHelper database = ((SingletonCImpl) app.generatedComponent()).databaseHelperProvider.get();
        saved(database, 1, ChatMode.TEXT, "Typed question", System.currentTimeMillis() - 1000);
        saved(database, 2, ChatMode.VOICE, "Spoken question", System.currentTimeMillis() - 1000);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ActivityMainBinding main = (ActivityMainBinding) activity.getBinding();
        // Tab index 2 is the voice tab, so the history sheet opened afterwards lists voice
        // conversations.
        main.mainMenuTabLayout.getTabAt(2).select();
        Screens.settle();
        Screens.click(main.btnHistory);
        RecyclerView list = sheet(activity).getBinding().rvHistory;
        List<String> shown = rows(list);
        assertTrue(shown.contains("Spoken question") && !shown.contains("Typed question"));
        Screens.click(row(list, 1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The reopened chat carries the voice mode and session 2 of the row clicked.
        assertEquals(ChatMode.VOICE, opened.getSerializableExtra(ChatAiV4Activity.EXTRA_CHAT_MODE));
        assertEquals(2L, ((MessageTextModel) opened.getParcelableExtra(ChatAiV4Activity.EXTRA_MESSAGE)).getSessionId());
    }
}

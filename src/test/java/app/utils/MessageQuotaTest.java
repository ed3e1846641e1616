package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.AppData;

/** The daily free-message quota: counts down to the remote-config limit, blocks there, resets on a new network day; VIP is never blocked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageQuotaTest {
    /**
     * 24 × 3,600,000 = 86,400,000 ms.
     */
    private static final long DAY = 24 * 3_600_000L;
    private PreferenceHelper preferences;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(3, AppData.remoteConfig(context).messageLimit); // the stub server's limit
        preferences = new PreferenceHelper(context);
    }

    /** What the chat screen does when a reply starts. */
    private void countSentMessage() {
        // Read, add one, write back. Three calls take the counter from 0 to 3, the stub limit.
        preferences.putPreference(preferences.prefs.getInt("NUMBER_MESSAGES_SENT", 0) + 1, "NUMBER_MESSAGES_SENT");
    }

    private boolean limitReached() throws Exception {
        return AppData.onIo(preferences::isMessageLimitReached); // network time by SNTP from the stub server
    }

    @Test
    public void quotaCountsDownBlocksAndResetsNextDay() throws Exception {
        for (int sent = 0; sent < 3; sent++) {
            assertFalse(limitReached());
            // Remaining is the limit minus the number sent: 3, 2, 1 before each of the three
            // sends.
            assertEquals(3 - sent, preferences.getRemainingMessages());
            countSentMessage();
        }
        assertTrue(limitReached());
        assertEquals(0, preferences.getRemainingMessages());

        // The counter was started on an earlier day: the network day is new, so it starts again.
        preferences.putPreference(System.currentTimeMillis() - 2 * DAY, "CURRENT_DATE");
        assertFalse(limitReached());
        assertEquals(3, preferences.getRemainingMessages());
    }

    @Test
    public void vipIsNeverBlocked() throws Exception {
        preferences.setVip(true);
        for (int i = 0; i < 20; i++) countSentMessage();
        assertFalse(limitReached());
        preferences.setVip(false);
        // The counter is still 20, so losing VIP blocks at once.
        assertTrue(limitReached());
    }
}

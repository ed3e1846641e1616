/*
 * Opens MainActivity and checks two choices. In the settings' language row, picking Italian and
 * accepting stores "it" and restarts MainActivity. In the voice tab (index 2, tag "f2"), the
 * voice-name button opens a selector whose rows play a preview through MediaPlayer. The chosen
 * voice is stored, and shown on the button, once Apply is pressed. MediaPlayer is observed through
 * Robolectric's ShadowMediaPlayer hooks.
 */
package app.chat.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cytania.binding.ActivityMainBinding;
import app.utils.PreferenceHelper;
import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;
import com.chatai.aigpt.cytania.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.Screens;
import testsupport.StubServer;

/** Language choice: the settings' language row picks the app language (stored, screen restarted); the voice-name button picks a voice character, which speaks a preview and is stored on Apply. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }


    /**
     * Lays the list out in a fixed 1080×4000 area so the row exists. findViewByPosition returns
     * null for rows outside the laid-out area.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void settingsLanguageRowChangesAppLanguage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        // The menu button brings up the settings fragment, whose language row opens the sheet.
        Screens.click(((ActivityMainBinding) activity.getBinding()).btnMenu);
        Screens.click(Screens.shown(activity, SettingTabFragment.class).getView().findViewById(R.id.ctlLanguage));
        LanguageBottomSheet sheet = Screens.shown(activity, LanguageBottomSheet.class);
        assertNotNull("the language sheet opens", sheet);
        // With no stored choice, the sheet starts on English.
        assertEquals("en", sheet.selectedLanguage.code);
        int italian = 0;
        while (!PreferenceHelper.languages.get(italian).name.equals("Italian")) italian++;
        Screens.click(row(sheet.getBinding().rcvLanguage, italian));
        Screens.click(sheet.getBinding().imgAccept);

        assertEquals("it", new PreferenceHelper(RuntimeEnvironment.getApplication()).getLanguage().code);
        // A finishing activity plus a newly started MainActivity means the screen restarted to
        // apply the language.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void voiceCharacterSpeaksPreviewAndIsStoredOnApply() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener collects the shadow of every MediaPlayer created after this point, so the
        // test can inspect the preview player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // MediaInfo takes the duration (1500 ms) and then the preparation delay (3000 ms).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 3000)); // 3 s to load over the network
        Screens.online(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        ((ActivityMainBinding) activity.getBinding()).mainMenuTabLayout.getTabAt(2).select();
        Screens.settle();
        ViewVoiceMenu menu = activity.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.voiceMenu);
        // Mary is the voice shown before any choice has been made.
        assertEquals("Mary", ((TextView) menu.binding.btnSelectName).getText().toString());

        Screens.click(menu.binding.btnSelectName);
        LanguageCharSelectorFragment selector = Screens.shown(activity, LanguageCharSelectorFragment.class);
        assertNotNull("the voice sheet opens", selector);
        Screens.settle();
        RecyclerView voices = selector.getView().findViewById(R.id.rvCharVoice);
        assertEquals(2, voices.getAdapter().getItemCount()); // English female voices: Mary, Anna
        // Row 1 is Anna, the second English female voice.
        Screens.click(row(voices, 1));
        Screens.settleUntil(() -> !players.isEmpty());
        // The player is still PREPARING while its 3000 ms delay has not yet passed. This shows
        // that the click returned without blocking on the load.
        assertEquals("the screen does not wait for the preview to load", ShadowMediaPlayer.State.PREPARING, players.get(0).getState());
        // Settling advances the clock past the delay, after which the preview starts.
        Screens.settleUntil(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals("the preview plays", ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        Screens.click(selector.getView().findViewById(R.id.btnApply));
        // The choice is stored only after Apply, and the button label follows it.
        assertEquals("Anna", new PreferenceHelper(RuntimeEnvironment.getApplication()).getVoiceLanguage().getChar().getName());
        assertEquals("Anna", ((TextView) menu.binding.btnSelectName).getText().toString());
    }
}

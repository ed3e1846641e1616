/*
 * Drives the main screen's voice tab through Robolectric clicks and checks what the app stores and
 * which screens it opens. Each test builds MainActivity and reaches the voice menu through
 * openVoiceTab. It then clicks the country button or the microphone. The microphone test passes a
 * recognised phrase to the shadow speech recognizer and reads back the chat intent that follows.
 * It then builds ChatAiV4Activity from that same intent and waits until a media player starts. The
 * stub server is shared by every test in the class, and two tests change the app's permission or
 * quota state before the activity is built.
 */
package app.chat.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.MessageTextModel;
import app.api.VoiceLanguage;
import app.cytania.binding.ActivityMainBinding;
import app.utils.ChatMode;
import app.utils.PreferenceHelper;
import com.calteren.chatgpt.ui.activity.MainActivity;
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;
import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;
import com.chatai.aigpt.cytania.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import testsupport.Screens;
import testsupport.StubServer;

/** The voice tab: the country button picks the voice country (stored with that country's voice data); the microphone opens voice input, and the recognised text opens the chat screen in voice mode, whose answer can be spoken. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTabTest {
    /**
     * Runs once before any test, so every screen built later in the class uses the same stub
     * server instance returned by StubServer.get().
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }


    private static ViewVoiceMenu openVoiceTab(MainActivity activity) throws Exception {
        // Settles once so the tab layout is ready, selects tab index 2, and settles again. The
        // second settle lets the selected page's fragment attach and inflate before getView() is
        // called on it, which could otherwise be null.
        Screens.settle();
        ((ActivityMainBinding) activity.getBinding()).mainMenuTabLayout.getTabAt(2).select();
        Screens.settle();
        return activity.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.voiceMenu);
    }

    @Test
    public void countryButtonStoresTheChosenCountrysVoice() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewVoiceMenu menu = openVoiceTab(activity);
        Screens.click(menu.binding.btnSelectLanguage);
        LanguageBottomSheet sheet = Screens.shown(activity, LanguageBottomSheet.class);
        assertNotNull("the country sheet opens", sheet);
        RecyclerView list = sheet.getBinding().rcvLanguage;
        // Gives the list a size and lays it out so RecyclerView binds rows; without this
        // findViewByPosition has no child views to return.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        // Relies on LanguageItem's equality matching a newly built item. If French were missing,
        // indexOf would give -1 and the click target would be null.
        int french = PreferenceHelper.languages.indexOf(new app.model.LanguageItem("French", "fr"));
        Screens.click(list.getLayoutManager().findViewByPosition(french));
        Screens.click(sheet.getBinding().imgAccept);

        // The button shows the country name, while the stored voice data carries the regional code
        // ("fr-FR"). The app's own language stays "English", so picking a voice country does not
        // touch that setting.
        assertEquals("French", ((TextView) menu.binding.btnSelectLanguage).getText().toString());
        VoiceLanguage stored = new PreferenceHelper(RuntimeEnvironment.getApplication()).getVoiceLanguage();
        assertEquals("French", stored.getCountryName());
        assertEquals("fr-FR", stored.getLanguageCodes());
        assertEquals("English", new PreferenceHelper(RuntimeEnvironment.getApplication()).getLanguage().name);
    }

    /** A speech-recognition service, as a phone has one. */
    private static void installRecogniser(Application app) {
        // SpeechRecognizer looks for a service that answers RecognitionService.SERVICE_INTERFACE;
        // the same component must be both added and given that filter for the lookup to find it.
        ComponentName recogniser = new ComponentName("com.google.android.tts", "com.google.Recogniser");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recogniser);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    @Test
    public void microphoneRecognisesSpeechAndOpensVoiceChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the microphone click finds the permission
        // already held and the test needs no request result.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        installRecogniser(app);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewVoiceMenu menu = openVoiceTab(activity);
        Screens.click(menu.binding.btnVoice);
        VoiceInputFragment input = Screens.shown(activity, VoiceInputFragment.class);
        assertNotNull("voice input opens", input);
        // Nothing heard: Send only closes the sheet, and the microphone can be used again.
        Screens.click(input.getBinding().btnSend);
        // A closed sheet plus no started activity shows that an empty transcript sends nothing.
        assertNull(Screens.shown(activity, VoiceInputFragment.class));
        assertNull(shadowOf(activity).getNextStartedActivity());
        Screens.click(menu.binding.btnVoice);
        input = Screens.shown(activity, VoiceInputFragment.class);
        assertNotNull("voice input opens again", input);

        // This is the recognizer created by the second opening of the sheet, the one now
        // listening. A non-null last intent shows that listening was actually started.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertTrue(shadowOf(recognizer).getLastRecognizerIntent() != null);
        Bundle results = new Bundle();
        // Results are keyed by SpeechRecognizer.RESULTS_RECOGNITION, the same key a real
        // recognizer uses. The sheet shows the first candidate.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("tell me a joke")));
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("tell me a joke", input.getBinding().tvContent.getText().toString());
        Screens.click(input.getBinding().btnSend);

        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatAiV4Activity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ChatMode.VOICE, chat.getSerializableExtra(ChatAiV4Activity.EXTRA_CHAT_MODE));
        assertEquals("tell me a joke", ((MessageTextModel) chat.getParcelableExtra(ChatAiV4Activity.EXTRA_MESSAGE)).getContent());

        // The chat screen in voice mode answers, and the answer's play button speaks it.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer created after this point, so the test can
        // inspect the player the play button creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Any data source reports a 1500 ms duration with zero preparation delay, so preparing
        // succeeds and the player can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        new PreferenceHelper(app).putPreference("sk-stub-1", "KEY_ACTIVE"); // a key the chat server takes
        Screens.online(app);
        // Built from the captured intent, the chat screen receives the same mode and message
        // extras that the voice sheet sent.
        ChatAiV4Activity chatScreen = Robolectric.buildActivity(ChatAiV4Activity.class, chat).setup().get();
        RecyclerView list = ChatAiV4Activity.getBinding(chatScreen).chatView;
        // A one-element array, because a lambda cannot assign to a local variable.
        View[] play = new View[1];
        // Each pass lays the list out again and waits for the stub server's echo, "You said: tell
        // me a joke". Only then does it look for a visible play button, so a hidden button in an
        // unfinished row is not taken.
        Screens.settleUntil(() -> {
            Screens.layout(list);
            play[0] = Screens.texts(list).contains("You said: tell me a joke") ? visible(list, R.id.btnPlaySpeech) : null;
            return play[0] != null;
        });
        assertNotNull("the answer has a play button", play[0]);
        Screens.click(play[0]);
        // Playback may start asynchronously, so the test settles until the first created player
        // reports STARTED.
        Screens.settleUntil(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals("the answer is spoken", ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    /**
     * Depth-first search that returns the first view with the given id whose own visibility and
     * whose ancestors' visibility are all VISIBLE. A GONE or INVISIBLE view ends the search in its
     * whole subtree. For example, a play button inside an invisible row returns null even if the
     * button itself is visible.
     */
    private static View visible(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visible(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void microphoneOverDailyQuotaOpensTheOffer() throws Exception {
        PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());
        preferences.putPreference(3, "NUMBER_MESSAGES_SENT"); // the stub server's daily limit
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewVoiceMenu menu = openVoiceTab(activity);
        Screens.click(menu.binding.btnVoice);
        // At the limit, the microphone opens the subscription offer instead of the voice sheet.
        assertNotNull("the subscription offer opens", Screens.shown(activity, SubscribeFragment.class));
        assertNull(Screens.shown(activity, VoiceInputFragment.class));
    }

    @Test
    public void deniedMicrophoneClosesVoiceInput() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Denied before the activity is built, so the microphone click has to request
        // RECORD_AUDIO.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        installRecogniser(app);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewVoiceMenu menu = openVoiceTab(activity);
        Screens.click(menu.binding.btnVoice);
        // The sheet opens first and requests the permission from there.
        assertNotNull("voice input opens", Screens.shown(activity, VoiceInputFragment.class));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, ask.requestedPermissions[0]);
        // Robolectric records the request but delivers no answer, so the refusal is passed to the
        // activity by hand with the recorded request code.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Screens.settle();
        assertNull("the sheet closes on a refusal", Screens.shown(activity, VoiceInputFragment.class));
        // After the refusal, the voice button is left enabled so it can be tried again.
        assertTrue(menu.btnVoiceEnabled);
    }
}

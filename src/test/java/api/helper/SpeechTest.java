/*
 * Asks ApiServiceImpl.textToSpeech for speech with the default voice and collects the single
 * emitted data URL. It strips the data-URL prefix, decodes the base64 body, and has javax.sound
 * parse the bytes. The test accepts the result only if it parses as audio and lasts a plausible
 * time.
 */
package api.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.utils.PreferenceHelper;
import com.calteren.chatgpt.data.db.AppDatabase;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.AppData;

/** Speech for a text comes back from the text-to-speech server as a base64 data URL of playable audio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeechTest {
    private AppDatabase database;
    private ApiServiceImpl dataSource;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppData.remoteConfig(context);
        database = AppData.freshDatabase(context);
        dataSource = new ApiServiceImpl(context, new PreferenceHelper(context), database);
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void textBecomesPlayableAudio() throws Exception {
        List<String> urls = AppData.collect(dataSource.textToSpeech("Hello, how are you today?", PreferenceHelper.defaultVoice));
        // One entry means the flow emitted exactly one URL.
        assertEquals(1, urls.size());
        String prefix = "data:audio/mp3;base64,";
        assertTrue(urls.get(0).startsWith(prefix));
        // The prefix is cut off first, because the base64 decoder rejects characters such as ':'
        // and ';'.
        byte[] audio = Base64.getDecoder().decode(urls.get(0).substring(prefix.length()));
        // getAudioInputStream throws if no installed reader recognises the bytes, so reaching the
        // next line shows that they parse as audio.
        try (AudioInputStream stream = AudioSystem.getAudioInputStream(new ByteArrayInputStream(audio))) {
            // Duration is frames divided by frames per second. For example, 44100 frames at 22050
            // frames/s gives 2.0 s, which lies inside the accepted 0.5–10 s range.
            double seconds = stream.getFrameLength() / stream.getFormat().getFrameRate();
            assertTrue("speech lasts " + seconds + " s", seconds > 0.5 && seconds < 10);
        }
    }
}

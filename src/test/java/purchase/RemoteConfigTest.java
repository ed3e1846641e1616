package purchase;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.RemoteConfigs;

/** The remote-config view model fetches the message limit and the key list, and its result handler applies them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigTest {
    @Test
    public void fetchedValuesReachTheViewModel() throws Exception {
        // Blocks up to 10 s until the fetch from the stub server is in; StubServer starts that
        // server with --message-limit 3.
        RemoteConfigViewModel viewModel = RemoteConfigs.fetched(RuntimeEnvironment.getApplication());
        assertEquals(3, viewModel.messageLimit); // the stub server's limit, not the default 5
        assertEquals(List.of("sk-stub-1", "sk-stub-2"), viewModel.secretKeys);
    }
}

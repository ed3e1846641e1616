package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import purchase.RemoteConfigViewModel;

/** Firebase started with placeholder options, and the app's remote-config view model once its fetch from the stub server is in. */
public final class RemoteConfigs {
    private RemoteConfigs() {
    }

    public static RemoteConfigViewModel fetched(Context context) throws Exception {
        StubServer.get();
        // initializeApp throws when the default app already exists, so a later call reuses the app
        // started first.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setApiKey("placeholder-api-key")
                    .setProjectId("placeholder-project")
                    .build());
        }
        RemoteConfigViewModel viewModel = new RemoteConfigViewModel();
        // The deadline is 10 s of wall-clock time; if secretKeys is still empty after it, the
        // check below throws.
        long end = System.currentTimeMillis() + 10_000;
        // The result reaches RemoteConfigResultHandler on the main thread.
        while (viewModel.secretKeys.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (viewModel.secretKeys.isEmpty()) throw new AssertionError("remote config was not fetched");
        return viewModel;
    }
}

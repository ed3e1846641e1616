package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Screens;
import testsupport.StubServer;

/**
 * The start command (README, "Start the app"), not a test: the build's test run leaves it out. With the stub
 * server running, Robolectric creates the application from the manifest and opens its launcher activity as a
 * phone would; this prints what the screen shows and writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the stub server and sets the app's host properties before Robolectric creates the
        // application for the test method.
        StubServer.get();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and the next line then throws
        // NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // launch does.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.settle();

        View screen = Screens.topView(activity);
        System.out.println("Started " + context.getClass().getName() + ", launcher " + launcher.getName());
        System.out.println("Screen shows: " + String.join(" | ", Screens.texts(screen)).replace('\n', ' '));

        int width = activity.getWindow().getDecorView().getWidth();
        int height = activity.getWindow().getDecorView().getHeight();
        // createBitmap throws IllegalArgumentException if the decor view has not been laid out and
        // its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        Canvas canvas = new Canvas(bitmap);
        activity.getWindow().getDecorView().draw(canvas);
        // A showing dialog has its own window, which the activity's decor view does not draw. It
        // is drawn centred on top: a 900x600 dialog on 1080x1920 is offset by (90, 660).
        if (screen != activity.getWindow().getDecorView()) {
            canvas.translate((width - screen.getWidth()) / 2f, (height - screen.getHeight()) / 2f);
            screen.draw(canvas);
        }
        // The path is relative to the working directory; FileOutputStream throws
        // FileNotFoundException when target does not exist.
        File file = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}

/*
 * Runs the scan flow from the chat tab's scan button to the input box. The photo helper draws
 * words onto a white bitmap and saves it as a PNG file. The pickPhoto helper opens the source
 * sheet, chooses Photos, and answers the gallery intent with that file, then waits for the crop
 * sheet to load the image. NATIVE graphics mode makes drawing produce real pixels for the text
 * reader. One test expects "HELLO WORLD" in the input box and the sheet closed. The other expects
 * a blank photo to leave the sheet open with a try-again button.
 */
package app.chat.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;


import com.calteren.chatgpt.ui.activity.MainActivity;
import com.chatai.aigpt.cytania.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;
import testsupport.StubServer;

/** Scan image to text from the chat tab: scan, Photos, pick an image in the gallery, Recognition crops it and reads it (tesseract behind the ML Kit stand-in), and the text lands in the input box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanImageTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }


    /** A photo of printed words (or a blank page), as the gallery would give it. */
    private static Uri photo(String words) throws Exception {
        // A 900×300 white canvas, with black text at size 90 on a baseline of y=190.
        Bitmap bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(90);
        canvas.drawText(words, 60, 190, paint);
        // The file is named by word count of characters: "HELLO WORLD" gives photo11.png and ""
        // gives photo0.png.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + words.length() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the drawn text reaches the reader unchanged. Android ignores the
            // quality argument for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Scan, Photos, the gallery gives the photo, the crop sheet opens with it loaded. */
    private static ScanImageFragment pickPhoto(MainActivity activity, TabChatFragment chatTab, String words) throws Exception {
        Screens.click(chatTab.getBinding().inputBox.getBinding().btnScan);
        ChooseStorageImageDialog source = Screens.shown(activity, ChooseStorageImageDialog.class);
        assertNotNull("the image source sheet opens", source);
        Screens.click(source.getView().findViewById(R.id.tvPhotos));

        // The Photos choice starts an ACTION_GET_CONTENT request for a result. receiveResult then
        // delivers the file URI to the activity as the gallery's answer.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(words)));
        Screens.settle();
        ScanImageFragment scan = Screens.shown(activity, ScanImageFragment.class);
        assertNotNull("the crop sheet opens", scan);
        // Settles up to 10 times, stopping early once the crop view has an image to crop.
        for (int i = 0; i < 10 && scan.getBinding().cropImageView.getCroppedImage() == null; i++) {
            Screens.settle();
        }
        return scan;
    }

    @Test
    public void galleryPhotoIsReadIntoTheInputBox() throws Exception {
        // Granting READ_MEDIA_IMAGES up front lets the scan flow pass its permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        TabChatFragment chatTab = (TabChatFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        ScanImageFragment scan = pickPhoto(activity, chatTab, "HELLO WORLD");

        Screens.click(scan.getBinding().btnRecognition);
        String text = "";
        // Settles up to 30 times, stopping as soon as recognised text appears in the input box.
        for (int i = 0; i < 30 && text.isEmpty(); i++) {
            Screens.settle();
            text = chatTab.getBinding().inputBox.getBinding().edtInput.getText().toString();
        }
        assertTrue("recognised: " + text, text.contains("HELLO WORLD"));
        // After a successful read, the crop sheet is removed.
        assertTrue(!scan.isAdded());
    }

    @Test
    public void blankPhotoGivesTheButtonBackForAnotherTry() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        TabChatFragment chatTab = (TabChatFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        // An empty string draws nothing, so the photo is a blank white page.
        ScanImageFragment scan = pickPhoto(activity, chatTab, "");
        Screens.click(scan.getBinding().btnRecognition);
        // The button stays disabled while recognition runs. The loop waits up to 30 settles for it
        // to come back.
        for (int i = 0; i < 30 && !scan.getBinding().btnRecognition.isEnabled(); i++) {
            Screens.settle();
        }
        assertTrue("the button is given back", scan.getBinding().btnRecognition.isEnabled());
        assertEquals(activity.getString(R.string.try_again), scan.getBinding().tvButtonLabel.getText().toString());
        assertTrue(scan.isAdded());
        // A failed read leaves the input box untouched.
        assertEquals("", chatTab.getBinding().inputBox.getBinding().edtInput.getText().toString());
    }
}

/*
 * Opens the settings sheet from the main screen and presses its rows in turn within one test,
 * checking the effect of each. Document rows are checked through the dialog they show. Link rows
 * are checked through the intents the activity starts, read in the order they were started. The
 * subscription row is checked through the paywall fragment, and the language row through the
 * stored language code and a restart of the main activity.
 */
package com.calteren.chatgpt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.history.LanguageBottomSheet;
import app.chat.history.SettingTabFragment;
import app.chat.history.SubscribeFragment;
import app.cytania.binding.ActivityMainBinding;
import app.cytania.binding.FragmentSettingTabBinding;
import app.model.LanguageItem;
import app.utils.PreferenceHelper;
import com.chatai.aigpt.cytania.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.StubServer;

/** The settings sheet: documents, share, rate, TikTok, the subscription entry, and a new language restarting the screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSheetTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.get();
    }


    @Test
    public void rowsOpenWhatTheyName() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        Screens.click(((ActivityMainBinding) activity.getBinding()).btnMenu);
        SettingTabFragment settings = Screens.shown(activity, SettingTabFragment.class);
        FragmentSettingTabBinding binding = settings.getBinding();
        assertEquals("English", binding.tvNameLanguage.getText().toString());
        assertEquals(View.VISIBLE, binding.inAppLayout.getVisibility());

        // Privacy policy and terms of use open their document.
        int[][] documents = {{binding.tvPrivacy.getId(), R.string.privacy_policy}, {binding.tvTermOfUse.getId(), R.string.term_of_use}};
        for (int[] document : documents) {
            Screens.click(binding.getRoot().findViewById(document[0]));
            Dialog dialog = Screens.topDialog(activity);
            assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(activity.getString(document[1])));
            // The dialog is dismissed and settled before the next row, so the next topDialog
            // lookup meets the new dialog.
            dialog.dismiss();
            Screens.settle();
        }

        // Share offers the store link; rate opens the store page.
        Screens.click(binding.tvShare);
        // Robolectric returns started intents one at a time in order, so this reads the share
        // chooser, and the next two reads get the rate intent and then the video link. The chooser
        // wraps the actual send intent in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.chatai.aigpt.cytania", share.getStringExtra(Intent.EXTRA_TEXT));
        Screens.click(binding.tvWriteReview);
        assertEquals("market://details?id=com.chatai.aigpt.cytania", shadowOf(activity).getNextStartedActivity().getDataString());
        // The TikTok row hands its link to the TikTok app.
        Screens.click(binding.tvTiktok);
        Intent tiktok = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.linkTiktok), tiktok.getDataString());
        // The intent is pinned to the video app's package, so the link opens in that app.
        assertEquals("com.zhiliaoapp.musically", tiktok.getPackage());

        // The subscription entry opens the paywall on its plans.
        Screens.click(binding.btnTryNow);
        SubscribeFragment paywall = Screens.shown(activity, SubscribeFragment.class);
        assertNotNull(paywall);
        assertEquals(View.VISIBLE, paywall.getBinding().layoutSub.root.getVisibility());
        // The paywall is dismissed and settled, so the language sheet opened next is the fragment
        // that gets looked up.
        paywall.dismiss();
        Screens.settle();

        // Language: pick German, accept; it is stored and the screen restarts.
        Screens.click(binding.ctlLanguage);
        LanguageBottomSheet sheet = Screens.shown(activity, LanguageBottomSheet.class);
        RecyclerView list = sheet.getBinding().rcvLanguage;
        // indexOf relies on LanguageItem equality with the given name and code; the result is
        // German's adapter position.
        int german = PreferenceHelper.languages.indexOf(new LanguageItem("German", "de"));
        list.scrollToPosition(german);
        // The list is scrolled, then measured at an exact 1080 by 2400 and laid out, so a view
        // holder exists at German's position. Without the layout pass,
        // findViewHolderForAdapterPosition would have no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        Screens.click(list.findViewHolderForAdapterPosition(german).itemView);
        Screens.click(sheet.getBinding().imgAccept);
        assertEquals("de", settings.preferenceHelper.getLanguage().code);
        // Accepting the new language finishes the main activity and starts a fresh one, which is
        // read from the started intents.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

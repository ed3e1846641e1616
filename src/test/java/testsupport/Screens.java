package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Runs the main thread until the app's queued work (coroutines on Dispatchers.Main, billing, IO replies) has settled, and reads what a screen shows. */
public final class Screens {
    private Screens() {
    }

    /** Idles the main looper for a while, so that work finishing on other threads gets posted back and run. */
    public static void settle() throws InterruptedException {
        // 20 rounds of 50 ms give other threads about a second to post back. The idle after the
        // loop runs what arrived during the last sleep.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the device's active network internet access (Robolectric's default network has no capabilities). */
    public static void online(android.content.Context context) {
        android.net.ConnectivityManager manager = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the network that is active at this call gets the capability.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** What a check needs that may throw. */
    public interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Settles until the check holds (replies from the stub server come on other threads), at most 20 s; each round also
     * lets two seconds of the main looper's clock pass, for delayed work such as the typewriter of a reply.
     */
    public static void settleUntil(Check check) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        // The check runs before each round, so a check that already holds returns at once. After
        // 20 s this returns without throwing, and the caller's own assertion reports the failure.
        while (!check.holds() && System.currentTimeMillis() < end) {
            // Advances the looper's clock by 2 s and runs what falls due in that time, whatever
            // the wall clock shows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            settle();
        }
    }

    /** Measures and lays out a view at phone size, so that a list binds the rows the user sees. */
    public static void layout(View view) {
        // EXACTLY imposes 1080x1920 whatever size the view asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps a view as a user would: more than a second after the last tap (the app's click listeners ignore faster ones), then settles. */
    public static void click(View view) throws InterruptedException {
        // Robolectric's SystemClock moves with this idle, so a listener that times taps by it sees
        // 1.1 s since the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        settle();
    }

    /** The fragment of the given type that the activity shows, or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // isAdded leaves out fragments that have been removed; the first match in the
            // manager's order is returned.
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
        }
        return null;
    }

    /** The dialog of the last dialog fragment that is showing on the activity, or null. */
    public static Dialog topDialog(FragmentActivity activity) {
        Dialog top = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                // A match later in the manager's list replaces an earlier one and is taken as the
                // one on top.
                if (dialog != null && dialog.isShowing()) top = dialog;
            }
        }
        return top;
    }

    /** The root view of what the user sees on top: a showing dialog, else the activity's window. */
    public static View topView(Activity activity) {
        Dialog dialog = activity instanceof FragmentActivity ? topDialog((FragmentActivity) activity) : null;
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Returning here skips the whole subtree, whatever visibility the children set themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts that are blank after trimming are left out; the rest are kept trimmed.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}

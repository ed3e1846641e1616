/*
 * Builds the guide's layout in code rather than from XML. A vertical LinearLayout holds a close
 * button pinned to the end edge and, below it, a RecyclerView listing three fixed steps. Each step
 * pairs a title and a description from string resources with an icon drawable, and the list takes
 * all the height left under the button.
 */
package app.chat.history;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chatai.aigpt.cytania.R;

import app.api.HowToUseModel;
import torvinex.StepAdapter;

/**
 * The settings sheet's "how to use" guide: the steps of the app (ask, scan, speak) in a list
 * (StepAdapter); the close button dismisses it.
 */
public final class HowToUseDialog extends DialogFragment {
    public static final int DEFAULT_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        ImageButton btnClose = new ImageButton(inflater.getContext());
        btnClose.setId(R.id.btnClose);
        btnClose.setImageResource(R.drawable.ic_close);
        btnClose.setBackground(null);
        // Taps go to a ClickDispatcher that gets kind 7 and this dialog as its target.
        btnClose.setOnClickListener(new app.chat.listeners.ClickDispatcher(7, this));
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        root.addView(btnClose, closeParams);

        StepAdapter adapter = new StepAdapter();
        // The steps go straight into the adapter's items before it is attached, so the first
        // layout already shows all three. Their order here (ask, scan, voice) is the order on
        // screen.
        adapter.items.add(new HowToUseModel(getString(R.string.how_to_use_step_ask_title),
                getString(R.string.how_to_use_step_ask), R.drawable.ic_tab_chat));
        adapter.items.add(new HowToUseModel(getString(R.string.how_to_use_step_scan_title),
                getString(R.string.how_to_use_step_scan), R.drawable.ic_scan));
        adapter.items.add(new HowToUseModel(getString(R.string.how_to_use_step_voice_title),
                getString(R.string.how_to_use_step_voice), R.drawable.ic_microphone));
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // Zero height with weight 1 gives the list all the vertical space the close button leaves.
        // A longer guide then scrolls inside the list instead of pushing the button off screen.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}

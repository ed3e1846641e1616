/*
 * A voice-input dialog whose speech recognizer exists only while the fragment is resumed. onResume
 * builds a SpeechRecognitionListener and a SpeechStarter, then either runs the starter at once
 * when RECORD_AUDIO is held or asks for the permission through permissionLauncher. onPause stops,
 * cancels and destroys the recognizer and clears the field, so each resume starts with a new one.
 * The two activity-result launchers are registered in the constructor, the three buttons are wired
 * in setupObservers, and dismissal runs onDismissAction if one was set.
 */
package app.chat.history;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.PermissionResultCallback;
import app.callbacks.SpeechResultCallback;
import app.cytania.binding.VoiceActiveBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;
import com.calteren.chatgpt.ui.customview.ButtonVoice;
import com.calteren.chatgpt.ui.customview.RippleLayout;
import com.chatai.aigpt.cytania.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

public final class VoiceInputFragment extends HiltVoiceInputFragment<VoiceActiveBinding> {
    public static final int INITIAL_STATE = 0;
    public Function1<? super String, Unit> resultCallback;
    public Function0<Unit> onDismissAction;
    /**
     * Written by SpeechStarter each time listening starts, and reset to null at the end of
     * onPause.
     */
    public SpeechRecognizer speechRecognizer;
    public String recognizedText = "";
    public final androidx.activity.result.ActivityResultLauncher<String> permissionLauncher;
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> speechLauncher;

    @Override
    public final void onPause() {
        super.onPause();
        // The whole teardown sits in one try block. If stopListening or cancel throws, the later
        // steps and the reset to null are skipped, and the exception is only printed.
        try {
            SpeechRecognizer recognizer = speechRecognizer;
            if (recognizer != null) {
                recognizer.stopListening();
            }
            SpeechRecognizer cancelTarget = speechRecognizer;
            if (cancelTarget != null) {
                cancelTarget.cancel();
            }
            SpeechRecognizer destroyTarget = speechRecognizer;
            if (destroyTarget != null) {
                destroyTarget.destroy();
            }
            speechRecognizer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new listener and starter are built on every resume, which pairs with onPause
        // destroying the previous recognizer.
        SpeechRecognitionListener listener = new SpeechRecognitionListener(this);
        SpeechStarter onGranted = new SpeechStarter(this, listener);
        boolean permissionGranted = true;
        // Android < 23 không cần check quyền
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Activity activity = getActivity();
            // A fragment with no activity is treated as lacking the permission, so the request
            // path is taken.
            if (activity == null || activity.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }
        }
        if (permissionGranted) {
            // Nếu đủ quyền -> chạy onGranted
            onGranted.invoke(Boolean.TRUE);
        } else {
            // Nếu chưa cấp quyền -> request quyền
            permissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
    }

    @Override
    public final ViewBinding inflateBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.fragment_voice_active, container, false);
        // Uses the same first-missing-child lookup as ScanImageFragment; for example, a layout
        // without btnVoice throws with btnVoice's resource name.
        int missingId = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.btnSend;
            RippleLayout btnSend = ViewBindings.findChildViewById(view, R.id.btnSend);
            if (btnSend != null) {
                missingId = R.id.btnVoice;
                ButtonVoice btnVoice = ViewBindings.findChildViewById(view, R.id.btnVoice);
                if (btnVoice != null) {
                    missingId = R.id.imvIconSend;
                    // imvIconSend must exist, but it is not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imvIconSend) != null) {
                        missingId = R.id.tvContent;
                        TextView tvContent = ViewBindings.findChildViewById(view, R.id.tvContent);
                        if (tvContent != null) {
                            return new VoiceActiveBinding((ConstraintLayout) view, btnBack, btnSend, btnVoice,
                                    tvContent);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public VoiceInputFragment() {
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        // Registered in the constructor so both launchers exist before the fragment is created, as
        // registerForActivityResult requires. Their results go to PermissionResultCallback and
        // SpeechResultCallback.
        this.permissionLauncher = registerForActivityResult(permissionContract, new PermissionResultCallback(4, this));
        ActivityResultContracts.StartActivityForResult speechContract = new ActivityResultContracts.StartActivityForResult();
        this.speechLauncher = registerForActivityResult(speechContract, new SpeechResultCallback(5, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the optional action, which is skipped when null.
        super.onDismiss(dialog);
        Function0<Unit> action = this.onDismissAction;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void setupObservers() {
        VoiceActiveBinding binding = getBinding();
        // Each button gets its own ViewClickHandler instance, distinguished only by the integer
        // passed along with this fragment.
        ViewClickHandler sendListener = new ViewClickHandler(this, 0);
        binding.btnSend.setOnClickListener(sendListener);
        ViewClickHandler backListener = new ViewClickHandler(this, 1);
        binding.btnBack.setOnClickListener(backListener);
        ViewClickHandler voiceListener = new ViewClickHandler(this, 2);
        binding.btnVoice.setOnClickListener(voiceListener);
    }

    @Override
    public final void setupListeners() {
        VoiceActiveBinding binding = getBinding();
    }
}

package app.chat.history;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.PermissionResultCallback;
import app.callbacks.PickResultCallback;
import app.cytania.binding.VoiceActiveBinding;
import app.contracts.ContentContract;
import app.contracts.PermissionContract;
import app.utils.ViewBindingUtils;
import com.calteren.chatgpt.ui.customview.ButtonVoice;
import com.calteren.chatgpt.ui.customview.RippleLayout;
import com.chatai.aigpt.cytania.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.base.ViewBindingBase;

/**
 * Sheet that records speech, shows the transcript and returns it through resultCallback.
 */
public final class VoiceInputFragment extends HiltViewBindingFragment<VoiceActiveBinding> {
    public static final int INITIAL_STATE = 0;
    public Function1<? super String, Unit> resultCallback;
    public Function0<Unit> onDismissAction;
    public SpeechRecognizer speechRecognizer;
    /**
     * Starts empty rather than null so it can be appended to and read without null checks.
     */
    public String recognizedText = "";
    public final androidx.fragment.app.k_2 permissionLauncher;
    public final androidx.fragment.app.k_2 pickLauncher;

    @Override
    public final void S() {
        // Recognizer is stopped, cancelled and destroyed in that order, then dropped so a later
        // resume creates a fresh one.
        S = true;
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
    public final void T() {
        super.T();
        // Listening starts on every resume, matching the teardown done when the fragment stops.
        SpeechRecognitionListener listener = new SpeechRecognitionListener(this);
        SpeechStarter onGranted = new SpeechStarter(this, listener);
        boolean permissionGranted = true;
        // Android < 23 không cần check quyền
        if (Build.VERSION.SDK_INT >= 23) {
            Activity activity = q();
            // A detached fragment is treated as lacking permission and goes through the request
            // path.
            if (activity == null || activity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                permissionGranted = false;
            }
        }
        if (permissionGranted) {
            // Nếu đủ quyền -> chạy onGranted
            onGranted.invoke(Boolean.TRUE);
        } else {
            // Nếu chưa cấp quyền -> request quyền
            permissionLauncher.b("android.permission.RECORD_AUDIO");
        }
    }

    @Override
    public final ViewBindingBase inflateBinding(ViewGroup container) {
        // Required views are checked one by one; missingId names the first absent one in the
        // exception.
        View view = v().inflate(R.layout.fragment_voice_active, container, false);
        int missingId = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.btnSend;
            RippleLayout btnSend = (RippleLayout) ViewBindingUtils.findChildViewById(view, R.id.btnSend);
            if (btnSend != null) {
                missingId = R.id.btnVoice;
                ButtonVoice btnVoice = (ButtonVoice) ViewBindingUtils.findChildViewById(view, R.id.btnVoice);
                if (btnVoice != null) {
                    missingId = R.id.imvIconSend;
                    if ((ImageView) ViewBindingUtils.findChildViewById(view, R.id.imvIconSend) != null) {
                        missingId = R.id.tvContent;
                        TextView tvContent = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tvContent);
                        if (tvContent != null) {
                            return new VoiceActiveBinding((ConstraintLayout) view, btnBack, btnSend, btnVoice,
                                    tvContent);
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public VoiceInputFragment() {
        // Result launchers must be registered at construction, before the fragment is created, or
        // registration fails.
        PermissionContract permissionContract = new PermissionContract(1);
        this.permissionLauncher = (androidx.fragment.app.k_2) a0(new PermissionResultCallback(4), permissionContract);
        ContentContract contentContract = new ContentContract();
        this.pickLauncher = (androidx.fragment.app.k_2) a0(new PickResultCallback(5, this), contentContract);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Optional hook run after every dismissal, whatever closed the sheet.
        Function0<Unit> action = this.onDismissAction;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void setupObservers() {
        VoiceActiveBinding binding = getBinding();
        // One listener class whose second argument selects send, back or voice handling.
        VoiceClickListener sendListener = new VoiceClickListener(this, 0);
        binding.btnSend.setOnClickListener(sendListener);
        VoiceClickListener backListener = new VoiceClickListener(this, 1);
        binding.btnBack.setOnClickListener(backListener);
        VoiceClickListener voiceListener = new VoiceClickListener(this, 2);
        binding.btnVoice.setOnClickListener(voiceListener);
    }

    @Override
    public final void setupListeners() {
        VoiceActiveBinding binding = getBinding();
    }
}

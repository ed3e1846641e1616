/*
 * Holds the voice-input sheet's back icon, ripple send control, voice button and content text
 * under a ConstraintLayout root. The constructor is the only way in, and it stores each view as
 * given with no lookup or null check.
 */
package app.cytania.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calteren.chatgpt.ui.customview.ButtonVoice;
import com.calteren.chatgpt.ui.customview.RippleLayout;

/**
 * View binding of layout fragment_voice_active (the voice-input sheet of VoiceInputFragment),
 * written by hand in the shape the view-binding generator gives.
 */
public final class VoiceActiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RippleLayout btnSend;
    @NonNull
    public final ButtonVoice btnVoice;
    @NonNull
    public final TextView tvContent;

    /**
     * btnSend and btnVoice keep their specific custom types, RippleLayout and ButtonVoice, so
     * callers need no cast to reach their methods.
     */
    public VoiceActiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull RippleLayout btnSend, @NonNull ButtonVoice btnVoice,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.btnVoice = btnVoice;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Voice settings panel that inflates its own layout, shows the saved voice language and voice
 * name, hosts a ButtonVoice, and shows a free-message count with a tappable VIP link. The
 * constructor binds each required child view or throws, reads the saved language through
 * PreferenceHelper and wires the click listeners. VIP checks run only after setActivity supplies
 * an activity. The first setActivity call also builds the notification Balloon, and each call with
 * an activity launches a VIP check on the IO dispatcher. refreshFreeMessages repeats that check
 * and rewrites the count text.
 */
package com.calteren.chatgpt.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.cytania.binding.FlexibleRootBinding;

import com.chatai.aigpt.cytania.R;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.radius.RadiusLayout;

import kotlinx.coroutines.BuildersKt;

import java.util.Arrays;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.ClickDispatcher;

import app.api.VoiceLanguage;

import app.utils.PreferenceHelper;

import androidx.lifecycle.LifecycleOwnerKt;

import ui.ViewUtils;

import androidx.viewbinding.ViewBindings;

import app.ui.listeners.VipCheckCoroutine;
import app.ui.listeners.VoiceLanguageClickListener;
import app.ui.listeners.VoiceMenuLinkSpan;

public final class ViewVoiceMenu extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Callbacks set through setListener; may stay null.
     */
    public ViewVoiceMenu.VoiceMenuListener voiceMenuListener;
    /**
     * Null until setActivity; while null, no VIP check coroutine is launched.
     */
    public FragmentActivity activity;
    /**
     * Built on the first setActivity call and kept for the life of the view.
     */
    public Balloon balloon;
    public final FlexibleRootBinding binding;
    public final PreferenceHelper preferenceHelper;
    public final VoiceMenuLinkSpan vipClickSpan;
    /**
     * Starts true; setBtnVoiceEnable changes only this flag, not the enabled state of the button
     * view.
     */
    public boolean btnVoiceEnabled;

    public interface VoiceMenuListener {
        void onVipClick();

        void onCountrySelected(VoiceLanguage voiceLanguage);

        void onNameSelected(String name);
    }

    public ViewVoiceMenu(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added explicitly, so menuView itself is the
        // root handed to the binding.
        View menuView = LayoutInflater.from(context).inflate(R.layout.view_voice_menu, this, false);
        addView(menuView);
        // missingId tracks the id being looked up so the exception names the first missing view.
        int missingId = R.id.btnSelectLanguage;
        TextView btnSelectLanguage = ViewBindings.findChildViewById(menuView, R.id.btnSelectLanguage);
        if (btnSelectLanguage != null) {
            missingId = R.id.btnSelectName;
            TextView btnSelectName = ViewBindings.findChildViewById(menuView, R.id.btnSelectName);
            if (btnSelectName != null) {
                missingId = R.id.btnVoice;
                ButtonVoice buttonVoice = ViewBindings.findChildViewById(menuView, R.id.btnVoice);
                if (buttonVoice != null) {
                    missingId = R.id.tvFreeMessage;
                    TextView tvFreeMessage = ViewBindings.findChildViewById(menuView, R.id.tvFreeMessage);
                    if (tvFreeMessage != null) {
                        missingId = R.id.view6;
                        View view6 = ViewBindings.findChildViewById(menuView, R.id.view6);
                        if (view6 != null) {
                            missingId = R.id.viewIndicator;
                            View viewIndicator = ViewBindings.findChildViewById(menuView, R.id.viewIndicator);
                            if (viewIndicator != null) {
                                // Only this path sets the final fields; every other path leaves
                                // the constructor by throwing.
                                this.binding = new FlexibleRootBinding((ConstraintLayout) menuView, btnSelectLanguage, btnSelectName, buttonVoice, tvFreeMessage, view6, viewIndicator);
                                this.preferenceHelper = PreferenceHelper.Factory.getInstance(context);
                                this.vipClickSpan = new VoiceMenuLinkSpan(this);
                                this.btnVoiceEnabled = true;
                                // The language is read once here, and the language click listener
                                // keeps this same object.
                                VoiceLanguage voiceLanguage = this.preferenceHelper.getVoiceLanguage();
                                btnSelectLanguage.setText(voiceLanguage.getCountryName());
                                ViewUtils.enableMarquee(btnSelectLanguage);
                                btnSelectName.setText(voiceLanguage.getChar().getName());
                                ViewUtils.enableMarquee(btnSelectName);
                                btnSelectName.setOnClickListener(new ClickDispatcher(this, 5, this.binding));
                                btnSelectLanguage.setOnClickListener(new VoiceLanguageClickListener(this, voiceLanguage, this.binding, context));
                                VoiceButtonAction voiceButtonAction = new VoiceButtonAction(this, context);
                                // The voice action is not set directly; clicks first pass through
                                // ui.DebouncedClickListener.
                                buttonVoice.setOnClickListener(new ui.DebouncedClickListener(voiceButtonAction));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        String resourceName = menuView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refreshFreeMessages() {
        FragmentActivity activity = this.activity;
        FlexibleRootBinding binding = this.binding;
        if (activity != null) {
            // Launched in the activity's lifecycle scope without waiting, so the text below is set
            // before the check finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VipCheckCoroutine(this, binding, null));
        }
        int freeMessageCount = this.preferenceHelper.getRemainingMessages();
        String format = getContext().getString(R.string.free_messages_today);
        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.free_messages_today)");
        // Arrays.copyOf of a one-element array passes the count as the only format argument.
        String formatted = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(freeMessageCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        String text = formatted.concat(" Get VIP");
        int length = text.length();
        // Start of the trailing "Get VIP" link
        int linkStart = length - 7;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(this.vipClickSpan, linkStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.primary_color)), linkStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), linkStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Also bolds the first character; text is always at least 8 long, so 0..1 is in range.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvFreeMessage.setText(spannable);
        TextView freeMessageView = binding.tvFreeMessage;
        // LinkMovementMethod lets clickable spans in this text receive taps; the transparent
        // highlight hides the pressed-link background.
        freeMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        freeMessageView.setHighlightColor(Color.TRANSPARENT);
    }

    public final FragmentActivity getActivity() {
        return this.activity;
    }

    public final ViewVoiceMenu.VoiceMenuListener getListener() {
        return this.voiceMenuListener;
    }

    public final void setBtnVoiceEnable(boolean enabled) {
        this.btnVoiceEnabled = enabled;
    }

    public final void setListener(ViewVoiceMenu.VoiceMenuListener voiceMenuListener) {
        this.voiceMenuListener = voiceMenuListener;
    }

    public final void setActivity(FragmentActivity activity) {
        // Only the first call builds the Balloon, so its lifecycle owner is the activity passed
        // then, even if that was null.
        if (this.balloon == null) {
            int marginPx = ViewUtils.dpToPx(32);
            // Width is the screen width in pixels minus dpToPx(32), converted back through pxToDp
            // for setWidth.
            int widthDp = ViewUtils.pxToDp(getResources().getDisplayMetrics().widthPixels - marginPx);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Balloon.Builder builder = new Balloon.Builder(context);
            builder.setLayout(R.layout.custom_snackbar_notify);
            builder.setWidth(widthDp);
            builder.setHeight(Integer.MIN_VALUE);
            builder.setIsVisibleArrow(false);
            builder.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            builder.setDismissWhenTouchOutside(false);
            builder.setFocusable(false);
            builder.setLifecycleOwner(activity);
            this.balloon = builder.build();
        }
        Balloon balloon = this.balloon;
        if (balloon != null) {
            View balloonCard = (RadiusLayout) balloon.getContentView();
            TextView contentText = balloonCard.findViewById(R.id.tvContent);
            // Marquee is turned on again on every call, also when the Balloon already existed.
            if (contentText != null) {
                ViewUtils.enableMarquee(contentText);
            }
        }
        // Stored after the Balloon setup, so refreshFreeMessages uses the latest activity.
        this.activity = activity;
        if (activity != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
            FlexibleRootBinding binding = this.binding;
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new VipCheckCoroutine(this, binding, null));
        }
    }
}

package com.calteren.chatgpt.ui.customview;

import android.content.Context;
import android.content.SharedPreferences;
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

/**
 * Voice menu panel: language and voice-name pickers, the voice button, and a free-message line
 * with a trailing VIP link.
 */
public final class ViewVoiceMenu extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;
    public ViewVoiceMenu.VoiceMenuListener voiceMenuListener;
    public FragmentActivity lifecycleOwner;
    public Balloon balloon;
    public final FlexibleRootBinding binding;
    public final PreferenceHelper preferenceHelper;
    public final VoiceMenuLinkSpan vipClickSpan;
    public boolean btnVoiceEnabled;

    public interface VoiceMenuListener {
        void onVipClick();

        void onCountrySelected(VoiceLanguage voiceLanguage);

        void onNameSelected(String str);
    }

    public ViewVoiceMenu(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attach false, then added manually as the single child.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_voice_menu, this, false);
        addView(viewInflate);
        // i tracks the id being looked up so the exception names the first missing view.
        int i = R.id.btnSelectLanguage;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.btnSelectLanguage);
        if (textView != null) {
            i = R.id.btnSelectName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.btnSelectName);
            if (textView2 != null) {
                i = R.id.btnVoice;
                ButtonVoice buttonVoice = (ButtonVoice) ViewBindings.findChildViewById(viewInflate, R.id.btnVoice);
                if (buttonVoice != null) {
                    i = R.id.tvFreeMessage;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFreeMessage);
                    if (textView3 != null) {
                        i = R.id.view6;
                        View view6 = ViewBindings.findChildViewById(viewInflate, R.id.view6);
                        if (view6 != null) {
                            i = R.id.viewIndicator;
                            View viewIndicator = ViewBindings.findChildViewById(viewInflate, R.id.viewIndicator);
                            if (viewIndicator != null) {
                                this.binding = new FlexibleRootBinding((ConstraintLayout) viewInflate, textView, textView2, buttonVoice, textView3, view6, viewIndicator);
                                SharedPreferences sharedPreferences = PreferenceHelper.sharedPrefs;
                                this.preferenceHelper = PreferenceHelper.Factory.getInstance(context);
                                this.vipClickSpan = new VoiceMenuLinkSpan(this);
                                this.btnVoiceEnabled = true;
                                VoiceLanguage voiceLanguage = this.preferenceHelper.getVoiceLanguage();
                                textView.setText(voiceLanguage.getCountryName());
                                ViewUtils.enableMarquee(textView);
                                textView2.setText(voiceLanguage.getChar().getName());
                                ViewUtils.enableMarquee(textView2);
                                textView2.setOnClickListener(new ClickDispatcher(this, 5, this.binding));
                                textView.setOnClickListener(new VoiceLanguageClickListener(this, voiceLanguage, this.binding, context));
                                VoiceButtonAction voiceButtonAction = new VoiceButtonAction(this, context);
                                buttonVoice.setOnClickListener(new ui.DebouncedClickListener(voiceButtonAction));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the layout.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refreshFreeMessages() {
        FragmentActivity activity = this.lifecycleOwner;
        FlexibleRootBinding binding = this.binding;
        if (activity != null) {
            // Launches the VIP check only once an activity has been set; the text below is updated
            // either way.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VipCheckCoroutine(this, binding, null));
        }
        int freeMessageCount = this.preferenceHelper.getRemainingMessages();
        String string = getContext().getString(R.string.free_messages_today);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.free_messages_today)");
        String formatted = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(freeMessageCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        String text = formatted.concat(" Get VIP");
        int length = text.length();
        // Start of the trailing "Get VIP" link
        int linkStart = length - 7;
        SpannableString spannable = new SpannableString(text);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so typing at the edges does not extend spans.
        spannable.setSpan(this.vipClickSpan, linkStart, length, 33);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.primary_color)), linkStart, length, 33);
        spannable.setSpan(new StyleSpan(1), linkStart, length, 33);
        // Bolds the first character of the formatted string; an empty format string would make
        // this range invalid.
        spannable.setSpan(new StyleSpan(1), 0, 1, 33);
        ((TextView) binding.tvFreeMessage).setText(spannable);
        View freeMessageView = binding.tvFreeMessage;
        ((TextView) freeMessageView).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) freeMessageView).setHighlightColor(0);
    }

    public final FragmentActivity getActivity() {
        return this.lifecycleOwner;
    }

    public final ViewVoiceMenu.VoiceMenuListener getListener() {
        return this.voiceMenuListener;
    }

    /**
     * Only stores the flag; the button's enabled state is not changed here.
     */
    public final void setBtnVoiceEnable(boolean z6) {
        this.btnVoiceEnabled = z6;
    }

    public final void setListener(ViewVoiceMenu.VoiceMenuListener voiceMenuListener) {
        this.voiceMenuListener = voiceMenuListener;
    }

    /**
     * The balloon is built once with the first activity passed; later calls reuse it with its
     * original lifecycle owner.
     */
    public final void setActivity(FragmentActivity activity) {
        if (this.balloon == null) {
            int marginPx = ViewUtils.dpToPx(32);
            // Width is the screen width minus 32 dp, converted to dp.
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
        Balloon balloon2 = this.balloon;
        if (balloon2 != null) {
            View balloonCard = (RadiusLayout) balloon2.getContentView();
            TextView textView = (TextView) balloonCard.findViewById(R.id.tvContent);
            if (textView != null) {
                ViewUtils.enableMarquee(textView);
            }
        }
        this.lifecycleOwner = activity;
        // Starts a VIP check each time a non-null activity is set.
        if (activity != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
            FlexibleRootBinding binding = this.binding;
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new VipCheckCoroutine(this, binding, null));
        }
    }
}

package app.chat.history;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chatai.aigpt.cytania.R;

import app.utils.PreferenceHelper;
import ui.ToastUtils;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves every settings row; action picks the behaviour, and unlisted values
 * open the YouTube link.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final SettingTabFragment settingTabFragment;

    public SettingsClickListener(SettingTabFragment settingTabFragment, int action) {
        this.action = action;
        this.settingTabFragment = settingTabFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int subscribeTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                FragmentActivity activity = ((SettingTabFragment) this.settingTabFragment).getActivity();
                SettingTabFragment.SubscribeResultListener callback = new SettingTabFragment.SubscribeResultListener((SettingTabFragment) this.settingTabFragment);
                if (activity != null) {
                    SubscribeFragment fragment = new SubscribeFragment();
                    fragment.resultListener = callback;
                    Bundle bundle = new Bundle();
                    // This flag is passed to the subscribe dialog as an argument.
                    bundle.putBoolean("EXTRA_IS_ONLY_SUB", true);
                    fragment.setArguments(bundle);
                    // Shows only when the fragment is not already added and the fragment manager
                    // is neither destroyed nor past saving state.
                    if (!fragment.isAdded() && !activity.getSupportFragmentManager().isDestroyed() && !activity.getSupportFragmentManager().isStateSaved()) {
                        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
                    }
                }
                return;
            case 1:
                int tiktokTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                Context context = ((SettingTabFragment) this.settingTabFragment).getContext();
                if (context != null) {
                    String link = context.getString(R.string.linkTiktok);
                    Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.linkTiktok)");
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Tries the named app first; if it is not installed, the catch opens the same
                    // link with any handler.
                    intent.setPackage("com.zhiliaoapp.musically");
                    try {
                        context.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // The fallback start is outside the try, so it throws when no app can open
                        // the link at all.
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                }
                return;
            case 2:
                int languageTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                if (((SettingTabFragment)this.settingTabFragment).getActivity() != null) {
                    FragmentActivity activity2 = ((SettingTabFragment)this.settingTabFragment).getActivity();
                    PreferenceHelper preferenceHelper = ((SettingTabFragment)this.settingTabFragment).preferenceHelper;
                    if (preferenceHelper != null) {
                        // The saved language code preselects the matching row in the sheet.
                        String langDef = preferenceHelper.getLanguage().code; 
                        SettingTabFragment.LanguageSelectedCallback handler = new SettingTabFragment.LanguageSelectedCallback((SettingTabFragment)this.settingTabFragment);
                        Intrinsics.checkNotNullParameter(langDef, "langDef");
                        if (activity2 != null) {
                            LanguageBottomSheet languageBottomSheet = new LanguageBottomSheet();
                            languageBottomSheet.onLanguageSelected = handler;
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("EXTRA_LANG_DEF", langDef);
                            languageBottomSheet.setArguments(bundle2);
                            // The chosen language comes back through the LanguageChangeHandler set
                            // above.
                            languageBottomSheet.show(activity2.getSupportFragmentManager(), null);
                        }
                    } else {
                        // A missing preferenceHelper is treated as an error, not skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                }
                return;
            case 3:
                int closeTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                ((SettingTabFragment) this.settingTabFragment).dismiss();
                return;
            case 4:
                int howToUseTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                FragmentActivity activity3 = ((SettingTabFragment) this.settingTabFragment).getActivity();
                if (activity3 != null) {
                    new HowToUseDialog().show(activity3.getSupportFragmentManager(), null);
                    return;
                }
                return;
            case 5:
                int privacyTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                FragmentActivity activity4 = ((SettingTabFragment) this.settingTabFragment).getActivity();
                SelectionDialogFragment.Flag flag = SelectionDialogFragment.Flag.PRIVACY_POLICY;
                if (activity4 != null) {
                    SelectionDialogFragment selectionDialogFragment = new SelectionDialogFragment();
                    Bundle bundle3 = new Bundle();
                    // One dialog class shows either document; the flag chooses which.
                    bundle3.putSerializable("EXTRA_FLAG", flag);
                    selectionDialogFragment.setArguments(bundle3);
                    selectionDialogFragment.show(activity4.getSupportFragmentManager(), null);
                    return;
                }
                return;
            case 6:
                int termsTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                FragmentActivity activity5 = ((SettingTabFragment) this.settingTabFragment).getActivity();
                SelectionDialogFragment.Flag flag2 = SelectionDialogFragment.Flag.TERM_OF_USE;
                if (activity5 != null) {
                    SelectionDialogFragment selectionDialogFragment2 = new SelectionDialogFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putSerializable("EXTRA_FLAG", flag2);
                    selectionDialogFragment2.setArguments(bundle4);
                    selectionDialogFragment2.show(activity5.getSupportFragmentManager(), null);
                    return;
                }
                return;
            case 7:
                int rateTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                Context context2 = ((SettingTabFragment) this.settingTabFragment).getContext();
                if (context2 != null) {
                    Uri parse = Uri.parse("market://details?id=com.chatai.aigpt.cytania");
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(\"market://details?id=$appId\")");
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    // Flags are added so the store page opens separately from this app's task.
                    intent2.addFlags(1208483840);
                    try {
                        context2.startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // If no app handles market: links, the web store page is used; this start
                        // is not caught.
                        context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.chatai.aigpt.cytania")));
                        return;
                    }
                }
                return;
            case 8:
                int mailTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                Context context3 = ((SettingTabFragment) this.settingTabFragment).getContext();
                if (context3 != null) {
                    String appName = context3.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
                    String email = context3.getString(R.string.email);
                    Intrinsics.checkNotNullExpressionValue(email, "getString(R.string.email)");
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    StringBuilder sb2 = new StringBuilder();
                    // The subject is the app name and the recipient comes from resources; the body
                    // is left empty.
                    sb2.append("mailto:?SUBJECT=" + appName + "&body=&to=" + email);
                    intent3.setData(Uri.parse(sb2.toString()));
                    try {
                        context3.startActivity(Intent.createChooser(intent3, "Send mail"));
                        return;
                    } catch (ActivityNotFoundException e) {
                        // A chooser with no email app ends here, so the user sees a toast rather
                        // than a crash.
                        ToastUtils.showToast(context3, "There is no email client installed.");
                        return;
                    }
                }
                return;
            case 9:
                int shareTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                Context context5 = ((SettingTabFragment) this.settingTabFragment).getContext();
                if (context5 != null) {
                    try {
                        Intent intent4 = new Intent("android.intent.action.SEND");
                        intent4.setType("text/plain");
                        intent4.putExtra("android.intent.extra.SUBJECT", context5.getString(R.string.app_name));
                        intent4.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.chatai.aigpt.cytania");
                        context5.startActivity(Intent.createChooser(intent4, "Choose one"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 10:
                int facebookTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                Context context6 = ((SettingTabFragment) this.settingTabFragment).getContext();
                if (context6 != null) {
                    String link2 = context6.getString(R.string.linkFacebook);
                    Intrinsics.checkNotNullExpressionValue(link2, "getString(R.string.linkFacebook)");
                    Uri uri2 = Uri.parse(link2);
                    Intent intent5 = new Intent("android.intent.action.VIEW", uri2);
                    intent5.setPackage("com.facebook.katana");
                    try {
                        context6.startActivity(intent5);
                        return;
                    } catch (ActivityNotFoundException e) {
                        context6.startActivity(new Intent("android.intent.action.VIEW", uri2));
                        return;
                    }
                }
                return;
            case 11:
                int instagramTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                Context context7 = ((SettingTabFragment) this.settingTabFragment).getContext();
                if (context7 != null) {
                    String link3 = context7.getString(R.string.linkInstagram);
                    Intrinsics.checkNotNullExpressionValue(link3, "getString(R.string.linkInstagram)");
                    // An empty Instagram link in resources leaves this row doing nothing.
                    if (!(link3.length() == 0)) {
                        Uri uri3 = Uri.parse(link3);
                        Intent intent6 = new Intent("android.intent.action.VIEW", uri3);
                        intent6.setPackage("com.instagram.android");
                        try {
                            context7.startActivity(intent6);
                            return;
                        } catch (ActivityNotFoundException e) {
                            // Falls back to any handler that can open the link.
                            context7.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link3)));
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            default:
                int youtubeTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter((SettingTabFragment) this.settingTabFragment, "this$0");
                Context context8 = ((SettingTabFragment) this.settingTabFragment).getContext();
                if (context8 != null) {
                    String link4 = context8.getString(R.string.linkYoutube);
                    Intrinsics.checkNotNullExpressionValue(link4, "getString(R.string.linkYoutube)");
                    Uri uri4 = Uri.parse(link4);
                    Intent intent7 = new Intent("android.intent.action.VIEW", uri4);
                    // Opens in the YouTube app if present, otherwise in any handler.
                    intent7.setPackage("com.google.android.youtube");
                    try {
                        context8.startActivity(intent7);
                        return;
                    } catch (ActivityNotFoundException e) {
                        context8.startActivity(new Intent("android.intent.action.VIEW", uri4));
                        return;
                    }
                }
                return;
        }
    }
}

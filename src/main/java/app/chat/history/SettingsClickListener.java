/*
 * Handles every settings button with a single listener class, choosing the behavior from action,
 * which is fixed at construction. Branches 0, 2, 4, 5 and 6 open dialogs on the host activity's
 * fragment manager, and branch 3 dismisses the settings fragment. The rest launch outside
 * activities: social pages that try the matching app before any handler, the store rating page, a
 * mail draft and a share sheet. Every branch but 3 first fetches the activity or context and does
 * nothing when the fragment is detached and that value is null.
 */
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

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 to 11 each have their own case, and any other value falls to
     * the default YouTube branch.
     */
    public final int action;
    /**
     * Fragment whose activity, context and preferenceHelper the branches use, and which branch 3
     * dismisses.
     */
    public final SettingTabFragment settingTabFragment;

    public SettingsClickListener(SettingTabFragment settingTabFragment, int action) {
        this.action = action;
        this.settingTabFragment = settingTabFragment;
    }

    /**
     * Each branch returns right after its action, so no case falls through into the next.
     */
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
                    bundle.putBoolean("EXTRA_IS_ONLY_SUB", true);
                    fragment.setArguments(bundle);
                    // Showing is skipped once the fragment manager is destroyed or has saved its
                    // state, because committing the show transaction at that point would throw
                    // IllegalStateException.
                    if (!fragment.isAdded() && !activity.getSupportFragmentManager().isDestroyed() && !activity.getSupportFragmentManager().isStateSaved()) {
                        // getTag() of a fresh fragment is null, so the dialog is shown without a
                        // tag.
                        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
                    }
                }
                return;
            case 1:
                int tiktokTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                // SettingTabFragment's getContext returns its Hilt context wrapper, or null while
                // detached, which ends the branch.
                Context context = this.settingTabFragment.getContext();
                if (context != null) {
                    String link = context.getString(R.string.linkTiktok);
                    Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.linkTiktok)");
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Restricting the intent to the TikTok app package makes startActivity throw
                    // ActivityNotFoundException when that app is absent; the catch then sends the
                    // same URI to any handler, such as a browser.
                    intent.setPackage("com.zhiliaoapp.musically");
                    try {
                        context.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                }
                return;
            case 2:
                int languageTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                if (this.settingTabFragment.getActivity() != null) {
                    FragmentActivity languageActivity = this.settingTabFragment.getActivity();
                    PreferenceHelper preferenceHelper = this.settingTabFragment.preferenceHelper;
                    if (preferenceHelper != null) {
                        // The saved language code goes to the sheet as EXTRA_LANG_DEF, so the
                        // sheet opens with that language selected.
                        String langDef = preferenceHelper.getLanguage().code; 
                        SettingTabFragment.LanguageSelectedCallback handler = new SettingTabFragment.LanguageSelectedCallback(this.settingTabFragment);
                        // Throws NullPointerException if the stored language has a null code.
                        Intrinsics.checkNotNullParameter(langDef, "langDef");
                        if (languageActivity != null) {
                            // A new sheet on each click; its constructor preselects the first
                            // language until onCreateView reads EXTRA_LANG_DEF.
                            LanguageBottomSheet languageBottomSheet = new LanguageBottomSheet();
                            languageBottomSheet.onLanguageSelected = handler;
                            Bundle languageBundle = new Bundle();
                            languageBundle.putString("EXTRA_LANG_DEF", langDef);
                            // Arguments are set before show so that the sheet's onCreateView can
                            // read them.
                            languageBottomSheet.setArguments(languageBundle);
                            // The chosen language comes back through the LanguageSelectedCallback set
                            // above.
                            languageBottomSheet.show(languageActivity.getSupportFragmentManager(), null);
                        }
                    } else {
                        // A null preferenceHelper throws UninitializedPropertyAccessException
                        // instead of skipping the branch, unlike a missing activity.
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                }
                return;
            case 3:
                int closeTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                // Closes the settings fragment itself and opens nothing else.
                this.settingTabFragment.dismiss();
                return;
            case 4:
                int howToUseTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                FragmentActivity howToUseActivity = this.settingTabFragment.getActivity();
                if (howToUseActivity != null) {
                    new HowToUseDialog().show(howToUseActivity.getSupportFragmentManager(), null);
                    return;
                }
                return;
            case 5:
                int privacyTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                FragmentActivity privacyActivity = this.settingTabFragment.getActivity();
                // Branches 5 and 6 share SelectionDialogFragment and differ only in the Flag
                // stored under EXTRA_FLAG as a Serializable.
                SelectionDialogFragment.Flag privacyFlag = SelectionDialogFragment.Flag.PRIVACY_POLICY;
                if (privacyActivity != null) {
                    SelectionDialogFragment privacyDialog = new SelectionDialogFragment();
                    Bundle privacyBundle = new Bundle();
                    privacyBundle.putSerializable("EXTRA_FLAG", privacyFlag);
                    privacyDialog.setArguments(privacyBundle);
                    privacyDialog.show(privacyActivity.getSupportFragmentManager(), null);
                    return;
                }
                return;
            case 6:
                int termsTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                FragmentActivity termsActivity = this.settingTabFragment.getActivity();
                SelectionDialogFragment.Flag termsFlag = SelectionDialogFragment.Flag.TERM_OF_USE;
                if (termsActivity != null) {
                    SelectionDialogFragment termsDialog = new SelectionDialogFragment();
                    Bundle termsBundle = new Bundle();
                    termsBundle.putSerializable("EXTRA_FLAG", termsFlag);
                    termsDialog.setArguments(termsBundle);
                    termsDialog.show(termsActivity.getSupportFragmentManager(), null);
                    return;
                }
                return;
            case 7:
                int rateTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                Context rateContext = this.settingTabFragment.getContext();
                if (rateContext != null) {
                    // The market scheme opens the store app directly; when nothing handles it, the
                    // catch falls back to the web page for the same listing.
                    Uri marketUri = Uri.parse("market://details?id=com.chatai.aigpt.cytania");
                    Intrinsics.checkNotNullExpressionValue(marketUri, "parse(\"market://details?id=$appId\")");
                    Intent rateIntent = new Intent("android.intent.action.VIEW", marketUri);
                    // NO_HISTORY keeps the store out of the back stack once the user leaves it,
                    // and NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        rateContext.startActivity(rateIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        rateContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.chatai.aigpt.cytania")));
                        return;
                    }
                }
                return;
            case 8:
                int mailTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                Context mailContext = this.settingTabFragment.getContext();
                if (mailContext != null) {
                    String appName = mailContext.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
                    String email = mailContext.getString(R.string.email);
                    Intrinsics.checkNotNullExpressionValue(email, "getString(R.string.email)");
                    // ACTION_VIEW on a mailto URI lets a mail app open a draft.
                    Intent mailIntent = new Intent("android.intent.action.VIEW");
                    StringBuilder mailto = new StringBuilder();
                    // The mailto URI uses the app name as the subject, an empty body and the email
                    // string resource as the recipient.
                    mailto.append("mailto:?SUBJECT=" + appName + "&body=&to=" + email);
                    mailIntent.setData(Uri.parse(mailto.toString()));
                    try {
                        // Wrapped in a chooser titled Send mail; if startActivity finds no
                        // activity, a toast is shown in place of the draft.
                        mailContext.startActivity(Intent.createChooser(mailIntent, "Send mail"));
                        return;
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(mailContext, "There is no email client installed.");
                        return;
                    }
                }
                return;
            case 9:
                int shareTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                Context shareContext = this.settingTabFragment.getContext();
                if (shareContext != null) {
                    try {
                        // Shares the store link as plain text with the app name as subject; any
                        // exception here is only logged.
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", shareContext.getString(R.string.app_name));
                        shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.chatai.aigpt.cytania");
                        // The chooser lists the apps that accept a plain-text SEND.
                        shareContext.startActivity(Intent.createChooser(shareIntent, "Choose one"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 10:
                int facebookTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                Context facebookContext = this.settingTabFragment.getContext();
                if (facebookContext != null) {
                    String facebookLink = facebookContext.getString(R.string.linkFacebook);
                    Intrinsics.checkNotNullExpressionValue(facebookLink, "getString(R.string.linkFacebook)");
                    Uri facebookUri = Uri.parse(facebookLink);
                    Intent facebookIntent = new Intent("android.intent.action.VIEW", facebookUri);
                    // Same pattern as TikTok: the Facebook app first, then any handler of the URI.
                    facebookIntent.setPackage("com.facebook.katana");
                    try {
                        facebookContext.startActivity(facebookIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        facebookContext.startActivity(new Intent("android.intent.action.VIEW", facebookUri));
                        return;
                    }
                }
                return;
            case 11:
                int instagramTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                Context instagramContext = this.settingTabFragment.getContext();
                if (instagramContext != null) {
                    String instagramLink = instagramContext.getString(R.string.linkInstagram);
                    Intrinsics.checkNotNullExpressionValue(instagramLink, "getString(R.string.linkInstagram)");
                    // Only this branch checks for an empty link resource, and an empty one makes
                    // the click do nothing.
                    if (!(instagramLink.length() == 0)) {
                        Uri instagramUri = Uri.parse(instagramLink);
                        Intent instagramIntent = new Intent("android.intent.action.VIEW", instagramUri);
                        instagramIntent.setPackage("com.instagram.android");
                        try {
                            instagramContext.startActivity(instagramIntent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            // The fallback parses the link again into an equal URI and drops the
                            // Instagram package.
                            instagramContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(instagramLink)));
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            default:
                // Any action outside 0 to 11 lands here; for example, 12 opens YouTube, trying the
                // app first and then any handler.
                int youtubeTransition = SettingTabFragment.TRANSITION_NONE;
                Intrinsics.checkNotNullParameter(this.settingTabFragment, "this$0");
                Context youtubeContext = this.settingTabFragment.getContext();
                if (youtubeContext != null) {
                    String youtubeLink = youtubeContext.getString(R.string.linkYoutube);
                    Intrinsics.checkNotNullExpressionValue(youtubeLink, "getString(R.string.linkYoutube)");
                    Uri youtubeUri = Uri.parse(youtubeLink);
                    Intent youtubeIntent = new Intent("android.intent.action.VIEW", youtubeUri);
                    youtubeIntent.setPackage("com.google.android.youtube");
                    try {
                        youtubeContext.startActivity(youtubeIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        youtubeContext.startActivity(new Intent("android.intent.action.VIEW", youtubeUri));
                        return;
                    }
                }
                return;
        }
    }
}

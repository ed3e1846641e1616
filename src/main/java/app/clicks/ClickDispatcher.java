/*
 * Routes each click to one of fourteen explicit actions, or to a default one, chosen by the kind
 * fixed at construction. The target and payload are stored as plain objects and cast inside the
 * matching case, so each kind must be built with the right pair of types or the click throws
 * ClassCastException. The actions cover a language list toggle, chat image and suggestion
 * callbacks, a voice language picker, history and app suggestion items, a subscription purchase,
 * two dialog buttons and balloon dismissal. No state is kept between clicks beyond what the target
 * objects hold.
 */
package app.clicks;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import purchase.BillingHelper;
import app.cytania.binding.AppSuggestionBinding;
import app.cytania.binding.FlexibleRootBinding;
import app.cytania.binding.StartViewBinding;
import app.chat.history.HistoryV4Fragment;
import app.chat.history.LanguageCharSelectorFragment;
import app.chat.history.LanguageSelectorFragment;
import app.chat.history.SubscribeFragment;
import app.chat.history.TabExploreFragment;
import app.ui.listeners.VoiceTextSetter;
import logging.Logs;
import torvinex.ChatSuggestionAdapter;
import torvinex.SuggestAdapter;
import app.api.AppSuggestModel;
import app.api.History;
import app.api.ClientImageMessage;
import app.api.MessageImageModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.calteren.chatgpt.ui.activity.StartViewActivity;
import com.calteren.chatgpt.ui.activity.chatbot.ChatRecycleView;
import com.calteren.chatgpt.ui.customview.ViewVoiceMenu;
import com.skydoves.balloon.Balloon;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the click acts on, such as a binding, adapter, view, dialog or selection holder.
     * Its real type depends on kind.
     */
    public final Object target;
    public final Object payload;
    /**
     * Selects the switch branch. Any value other than 0 to 13 falls to the default branch, which
     * treats the payload as a Balloon.
     */
    public final int kind;

    /**
     * The argument order is target, kind, payload, which differs from the order the fields are
     * declared in.
     */
    public ClickDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int clickKind = kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (clickKind) {
            case 0: {
                StartViewBinding startBinding = (StartViewBinding) target;
                StartViewActivity activity = (StartViewActivity) payload;
                // The list is made VISIBLE on every click in both branches, so the hide animation
                // always plays on a visible view.
                View rvLanguage = startBinding.rvLanguage;
                rvLanguage.setVisibility(View.VISIBLE);
                boolean listShown = activity.languageListShown;
                Lazy showAnimation = activity.mShowAnimation;
                Lazy hideAnimation = activity.mHideAnimation;
                View ivArrow = startBinding.ivArrow;
                // Toggle trace: if the list is shown, the show animation is cancelled, the hide
                // animation starts, the arrow turns from 0 to 180 degrees over 200 ms, and the
                // flag becomes false. The next click reverses each step.
                if (listShown) {
                    Object showValue = showAnimation.getValue();
                    Animation animation = (Animation) showValue;
                    // Cancelling the opposite animation first stops it from still running when the
                    // new one starts on the same view.
                    animation.cancel();
                    Object hideValue = hideAnimation.getValue();
                    rvLanguage.startAnimation((Animation) hideValue);
                    ObjectAnimator.ofFloat(ivArrow, View.ROTATION, 0.0f, 180.0f).setDuration(200L).start();
                    // The flag flips only after the animations start, so the next click takes the
                    // other branch.
                    activity.languageListShown = false;
                } else {
                    Object hideValue = hideAnimation.getValue();
                    ((Animation) hideValue).cancel();
                    Object showValue = showAnimation.getValue();
                    rvLanguage.startAnimation((Animation) showValue);
                    ObjectAnimator.ofFloat(ivArrow, View.ROTATION, 180.0f, 0.0f).setDuration(200L).start();
                    activity.languageListShown = true;
                }
                break;
            }

            case 1: {
                ChatRecycleView chatView = (ChatRecycleView) target;
                MessageImageModel data = (MessageImageModel) payload;
                int viewType = ChatRecycleView.ChatMessageAdapter.ChatClientViewHolder.CLIENT_VIEW_TYPE;
                ChatRecycleView.ChatItemListener itemListener = chatView.getItemListener();
                // The item listener may be null, and then the image click is ignored.
                if (itemListener != null) itemListener.onImageClick(data);
                break;
            }

            case 2: {
                ChatRecycleView chatView = (ChatRecycleView) target;
                ClientImageMessage clientImage = (ClientImageMessage) payload;
                int viewType = ChatRecycleView.ChatMessageAdapter.ChatClientViewHolder.CLIENT_VIEW_TYPE;
                ChatRecycleView.ChatItemListener itemListener = chatView.getItemListener();
                // This uses the same null guard as kind 1 but reports the original image through a
                // separate callback.
                if (itemListener != null) itemListener.onOriginImageClick(clientImage);
                break;
            }

            case 3: {
                ChatSuggestionAdapter suggestionAdapter = (ChatSuggestionAdapter) target;
                String itemData = (String) payload;
                // The picked suggestion text goes straight to the adapter's listener, with no null
                // check.
                suggestionAdapter.listener.onSuggestionPicked(itemData);
                break;
            }

            case 4: {
                SuggestAdapter suggestAdapter = (SuggestAdapter) target;
                String itemData = (String) payload;
                // The adapter's click function gets the suggestion string as its only argument.
                suggestAdapter.onSuggestionClick.invoke(itemData);
                break;
            }

            case 5: {
                ViewVoiceMenu voiceMenu = (ViewVoiceMenu) target;
                FlexibleRootBinding rootBinding = (FlexibleRootBinding) payload;
                FragmentActivity hostActivity = voiceMenu.getActivity();
                // The setter is built before the activity check, but with no host activity nothing
                // is shown and the setter is unused.
                VoiceTextSetter voiceTextSetter = new VoiceTextSetter(rootBinding);
                if (hostActivity == null) return;
                LanguageCharSelectorFragment languageCharSelectorFragment = new LanguageCharSelectorFragment();
                // The callback is set before show, so the chosen language is written into the root
                // binding.
                languageCharSelectorFragment.onLanguageSelected = voiceTextSetter;
                languageCharSelectorFragment.show(hostActivity.getSupportFragmentManager(), null);
                break;
            }

            case 6: {
                LanguageSelectorFragment.LanguageAdapter languageAdapter = (LanguageSelectorFragment.LanguageAdapter) target;
                Pair dataItem = (Pair) payload;
                ((Function1) languageAdapter.itemClickListener).invoke(dataItem.getSecond());
                break;
            }

            case 7: {
                HistoryV4Fragment.HistoryAdapter historyAdapter = (HistoryV4Fragment.HistoryAdapter) target;
                // The clicked history entry is handed to the adapter's callback.
                historyAdapter.getCallback().onItemClicked((History) payload);
                break;
            }

            case 8: {
                Ref.IntRef positionSelected = (Ref.IntRef) target;
                SubscribeFragment subscribeFragment = (SubscribeFragment) payload;
                int defaultIndex = SubscribeFragment.DEFAULT_INDEX;
                // The selection is read at click time, so the latest choice counts. Position 0
                // gives the monthly id, 2 the yearly id, and 1 or any other value keeps the week
                // id.
                int position = positionSelected.element;
                String str = "com.chatai.aigpt.cytania.week";
                if (position == 0) str = "com.chatai.aigpt.cytania.monthly";
                if (position == 2) str = "com.chatai.aigpt.cytania.yearly";
                BillingHelper billingHelper = BillingHelper.Companion.getInstance();
                // Without a helper instance the click does nothing.
                if (billingHelper == null) return;
                // The fragment is registered as the purchase callback before the flow starts, so
                // it receives the result.
                billingHelper.setPurchaseCallback(subscribeFragment);
                Activity hostActivity = subscribeFragment.getActivity();
                if (hostActivity == null) return;
                String productId = str;
                // If there is no billing client yet, this click only starts billing setup and
                // returns. Buying takes a later click once the client exists.
                if (billingHelper.getBillingClient() == null) {
                    billingHelper.initBilling(hostActivity);
                    return;
                }

                Logs.INSTANCE.log("subscribe: ".concat(productId));
                List<ProductDetails> list = billingHelper.getSubsProductDetails();
                ProductDetails productDetails = null;
                // A linear search takes the first product whose id matches. The whole list is
                // logged on every pass.
                for (ProductDetails candidate : list) {
                    Logs.INSTANCE.log("x3.d", "getProductDetail: " + list);
                    if (productId.equals(candidate.getProductId())) {
                        productDetails = candidate;
                        break;
                    }
                }
                // If no loaded product matches the id, for example before details arrive, the
                // click ends silently.
                if (productDetails == null) return;
                List<ProductDetails.SubscriptionOfferDetails> offerList = productDetails.getSubscriptionOfferDetails();
                // Only the first subscription offer is used. A null offer list or null token ends
                // the click.
                ProductDetails.SubscriptionOfferDetails offerDetails = offerList != null ? offerList.get(0) : null;
                if (offerDetails == null) return;
                String offerToken = offerDetails.getOfferToken();
                if (offerToken == null) return;

                BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build();
                // The flow is built with a single product entry.
                List<BillingFlowParams.ProductDetailsParams> paramsList = CollectionsKt.listOf(productDetailsParams);
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(paramsList)
                        .build();

                // The client is read again and null-checked right before launching.
                BillingClient billingClient = billingHelper.getBillingClient();
                if (billingClient == null) return;
                billingClient.launchBillingFlow(hostActivity, billingFlowParams);
                return;
            }

            case 9: {
                AppSuggestionBinding suggestionBinding = (AppSuggestionBinding) payload;
                AppSuggestModel appSuggestion = (AppSuggestModel) target;
                // The context comes from the suggestion row's root view.
                Context context = suggestionBinding.root.getContext();
                appSuggestion.openApp(context);
                break;
            }

            case 10: {
                TabExploreFragment.AppSuggestionAdapter suggestionAdapter = (TabExploreFragment.AppSuggestionAdapter) target;
                Function1 onItemClick = suggestionAdapter.onItemClick;
                // The payload is passed uncast to the callback, and a null callback ignores the
                // click.
                if (onItemClick != null) onItemClick.invoke(payload);
                break;
            }

            case 11: {
                AlertDialog dialog = (AlertDialog) target;
                Function0 onDeleteConfirmed = (Function0) payload;
                // The dialog is dismissed before the confirm action runs.
                dialog.dismiss();
                onDeleteConfirmed.invoke();
                break;
            }

            case 12: {
                AlertDialog dialog = (AlertDialog) target;
                Context context = (Context) payload;
                dialog.dismiss();
                // This opens the system details page for this app, using a URI of the form
                // "package:" plus the package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                break;
            }

            case 13: {
                // This throws NullPointerException when target is null. The balloon itself is not
                // dismissed in this case.
                Intrinsics.checkNotNullParameter(target, "it");
                Balloon balloon = (Balloon) payload;
                balloon.getClass();
                break;
            }

            default: {
                // Same null check on target as kind 13, then the payload is cast to Balloon.
                Intrinsics.checkNotNullParameter(target, "it");
                Balloon balloon = (Balloon) payload;
                // Only acts when the builder's dismissWhenClicked flag is set; otherwise the click does nothing.
                if (com.skydoves.balloon.BalloonInternals.builderOf(balloon).getDismissWhenClicked()) balloon.dismiss();
                break;
            }
        }
    }
}

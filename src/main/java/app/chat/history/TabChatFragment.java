/*
 * Chat tab screen that shows a suggestion list, an input box that starts a new chat, and a scan
 * flow that turns a gallery or camera image into input text. Suggestions come from a view model
 * shared with the host activity. observeViewModel maps its loading and success states onto the
 * progress bar and the no-connection message, and onNetworkAvailable reloads when the list is
 * still empty. Image results reach ScanImageFragment either through the two launchers and
 * ActivityResultHandler or, for the camera, through onActivityResult with photoUri, and both paths
 * write the recognized text back through textSetter.
 */
package app.chat.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.cytania.binding.FragmentTabChatV4Binding;
import torvinex.ChatSuggestionAdapter;
import app.chat.state.ResourceState;
import app.api.MessageBase;
import app.api.MessageTextModel;
import app.contract.ResultContract;
import app.network.NetworkListener;
import app.permission.PermissionUtils;
import app.ui.decoration.SpacingItemDecoration;
import ui.ToastUtils;
import ui.ViewUtils;
import app.utils.ChatMode;

import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity;
import com.calteren.chatgpt.ui.customview.ViewInputBoxText;
import com.calteren.chatgpt.viewmodel.TabChatViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TabChatFragment extends HiltTabChatFragment<FragmentTabChatV4Binding> implements NetworkListener {
    public static final int INSTANCE_ID = 0;
    /**
     * Target of the camera capture, read by onActivityResult; a null value there is reported with
     * a toast saying no file could be created.
     */
    public Uri photoUri;
    /**
     * The view model is kept in the activity's ViewModelStore, not the fragment's, so it outlives
     * this fragment's view and anything else in the same activity that asks for this class gets
     * the same instance.
     */
    public final Lazy<TabChatViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TabChatViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = TabChatFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0<CreationExtras>() {
        @Override
        public final CreationExtras invoke() {
            // The creation extras and the factory also come from the activity, so they match the
            // store chosen above.
            return TabChatFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = TabChatFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    });
    /**
     * The adapter is built on first use, so the fragment is constructed before SuggestionPickListener
     * receives it.
     */
    public final Lazy<ChatSuggestionAdapter> adapter = LazyKt.lazy(new Function0<ChatSuggestionAdapter>() {
        @Override
        public final ChatSuggestionAdapter invoke() {
            return new ChatSuggestionAdapter(new SuggestionPickListener(TabChatFragment.this));
        }
    });
    /**
     * Writes text returned by ScanImageFragment into the input box; it uses the binding, so it
     * must run while the view exists.
     */
    public final Function1<String, Unit> textSetter = new Function1<String, Unit>() {
        @Override
        public final Unit invoke(String text) {
            // A null text fails this parameter check before the input box is changed.
            Intrinsics.checkNotNullParameter(text, "it");
            TabChatFragment.getBinding(TabChatFragment.this).inputBox.setText(text);
            return Unit.INSTANCE;
        }
    };
    /**
     * Registration happens in field initializers so the launchers exist before the fragment
     * starts, as AndroidX requires. The handler index decides how the result is cast, so each
     * handler is paired with the contract of the same number.
     */
    public final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new ResultContract(0), new ActivityResultHandler(this, 0));
    /**
     * Launched with the camera permission string; its Boolean result goes to ActivityResultHandler
     * with index 1.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ResultContract(1), new ActivityResultHandler(this, 1));

    /**
     * Static helper that the anonymous callbacks below use to reach the binding of a given
     * fragment.
     */
    public static final FragmentTabChatV4Binding getBinding(TabChatFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera request code is handled here; every other code gets only the superclass
        // call.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChatAiV4Activity.REQUEST_CAMERA) {
            // Without photoUri the capture had no target. The toast is shown only if a context is
            // still attached, and the method returns either way.
            if (this.photoUri == null) {
                Context context = getContext();
                if (context != null) {
                    ToastUtils.showToast(context, "Can't create file to take picture!");
                    return;
                }
                return;
            }
            // A capture that did not return RESULT_OK leaves the screen unchanged.
            if (resultCode == Activity.RESULT_OK) {
                FragmentActivity activity = getActivity();
                final Uri uri = this.photoUri;
                Intrinsics.checkNotNull(uri);
                // The URI is asserted non-null first, and then the method stops if there is no
                // activity to host the dialog.
                if (activity == null) {
                    return;
                }
                final ScanImageFragment scanImageFragment = new ScanImageFragment();
                // This matches the gallery path in ActivityResultHandler: the URI goes in under
                // EXTRA_URI_PHOTO and textSetter receives the result.
                scanImageFragment.resultCallback = this.textSetter;
                Bundle bundle = new Bundle();
                bundle.putParcelable("EXTRA_URI_PHOTO", uri);
                scanImageFragment.setArguments(bundle);
                scanImageFragment.show(activity.getSupportFragmentManager(), (String) null);
            }
        }
    }

    @Override
    public final void setupRecyclerView() {
        // Receive the base fragment's network callbacks
        this.networkListener = this;
        FragmentTabChatV4Binding binding = getBinding();
        binding.inputBox.setActivity(getActivity());
        // 24 dp and 8 dp are converted to pixels once and passed as horizontal, vertical,
        // horizontal, vertical spacing for each suggestion.
        int horizontal = ViewUtils.dpToPx(24);
        int vertical = ViewUtils.dpToPx(8);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(horizontal, vertical, horizontal, vertical);
        RecyclerView recyclerView = binding.suggestList;
        recyclerView.addItemDecoration(spacingItemDecoration);
        // This call builds the adapter if nothing has asked for it yet.
        recyclerView.setAdapter(getSuggestionAdapter());
    }

    @Override
    public final void observeViewModel() {
        // Chat items are observed with the view's lifecycle owner, so these updates stop when the
        // view is destroyed. The next two observers use the fragment itself and stay registered
        // until the fragment is destroyed.
        this.viewModel.getValue().getChatItems().observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1<ResourceState, Unit>() {
            @Override
            public final Unit invoke(ResourceState resourceState) {
                // data is read before the status is checked, but only the SUCCESS branch uses it.
                List items = (List) resourceState.data;
                int status = resourceState.status;
                if (status == ResourceState.SUCCESS) {
                    View progressBar = TabChatFragment.getBinding(TabChatFragment.this).progress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                    progressBar.setVisibility(View.GONE);
                    // setItems runs first so that getItemCount reflects the new data. For example,
                    // a successful result with an empty list leaves the count at 0 and shows the
                    // no-connection text.
                    TabChatFragment.this.getSuggestionAdapter().setItems(items);
                    if (TabChatFragment.this.getSuggestionAdapter().getItemCount() != 0) {
                        View noInternetText = TabChatFragment.getBinding(TabChatFragment.this).noInternetText;
                        Intrinsics.checkNotNullExpressionValue(noInternetText, "binding.tvNoInternetNotify");
                        noInternetText.setVisibility(View.GONE);
                        return Unit.INSTANCE;
                    } else {
                        View noInternetText = TabChatFragment.getBinding(TabChatFragment.this).noInternetText;
                        Intrinsics.checkNotNullExpressionValue(noInternetText, "binding.tvNoInternetNotify");
                        noInternetText.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                }
                // LOADING hides the no-connection text and shows the progress bar; any other
                // status leaves the views unchanged.
                if (status == ResourceState.LOADING) {
                    View noInternetText = TabChatFragment.getBinding(TabChatFragment.this).noInternetText;
                    Intrinsics.checkNotNullExpressionValue(noInternetText, "binding.tvNoInternetNotify");
                    noInternetText.setVisibility(View.GONE);
                    View progressBar = TabChatFragment.getBinding(TabChatFragment.this).progress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                    progressBar.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }));
        this.viewModel.getValue().getMessageLimit().observe(this, new ObserverWrapper(new Function1<ResourceState, Unit>() {
            @Override
            public final Unit invoke(ResourceState resourceState) {
                // Only status 2 refreshes the free-message display in the input box.
                if (resourceState.status == 2) {
                    TabChatFragment.getBinding(TabChatFragment.this).inputBox.updateFreeMessage();
                }
                return Unit.INSTANCE;
            }
        }));
        this.viewModel.getValue().getPrompts().observe(this, new ObserverWrapper(new Function1<ResourceState, Unit>() {
            @Override
            public final Unit invoke(ResourceState resourceState) {
                if (resourceState.status == ResourceState.SUCCESS) {
                    // Prompts from a successful result become the input box's suggestions.
                    TabChatFragment.getBinding(TabChatFragment.this).inputBox.setSuggestions((List) resourceState.data);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void onNetworkAvailable() {
        // The data is reloaded only when no suggestions are shown, so regaining the connection
        // after a successful load does not fetch again.
        if (getSuggestionAdapter().getItemCount() == 0) {
            this.viewModel.getValue().loadDataTabChat();
        }
    }

    @Override
    public final void setListeners() {
        final FragmentTabChatV4Binding binding = getBinding();
        final ViewInputBoxText.InputListener inputListener = new ViewInputBoxText.InputListener() {
            @Override
            public final void onSend(String content) {
                Intrinsics.checkNotNullParameter(content, "content");
                // Each send opens a new chat screen seeded with a client text message, with the
                // current time in all three timestamp fields; the input is cleared after the
                // launch call.
                ChatAiV4Activity.ChatLauncher.launch(TabChatFragment.this.getActivity(), ChatMode.TEXT, new MessageTextModel(System.currentTimeMillis(), content, System.currentTimeMillis(), MessageBase.UserType.CLIENT, System.currentTimeMillis(), "Chat AI", -1, null, false, ChatMode.TEXT, null), null, 8);
                binding.inputBox.getBinding().edtInput.getText().clear();
            }

            @Override
            public final void onScan() {
                // The chooser dialog reports which source was picked, and both paths need storage
                // permission before the picker or the camera opens.
                ChooseStorageImageDialog.Launcher.show(TabChatFragment.this.getActivity(), new ChooseStorageImageDialog.ChooseStorageListener() {
                    @Override
                    public final void onPhotosClick() {
                        // Storage permission is requested first, and OpenGalleryCallback opens the
                        // gallery only if it is granted.
                        TabChatFragment.this.requestStoragePermission(new OpenGalleryCallback(TabChatFragment.this));
                    }

                    @Override
                    public final void onCameraClick() {
                        // Runtime camera permission only exists from API 23
                        boolean granted = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Context context = TabChatFragment.this.getContext();
                            // A missing context counts as not granted.
                            if (context == null
                                    || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                            }
                        }
                        if (granted) {
                            // With camera permission already held, only storage permission remains
                            // before the camera opens.
                            TabChatFragment.this.requestStoragePermission(new OpenCameraCallback(TabChatFragment.this));
                        } else {
                            FragmentActivity activity = TabChatFragment.this.getActivity();
                            // The blocked check runs only with an attached activity; with no
                            // activity, blocked is null and nothing happens.
                            Boolean blocked = activity != null ? PermissionUtils.isCameraPermissionBlocked(activity) : null;
                            if (blocked != null) {
                                if (!blocked) {
                                    // If the permission is not blocked, the system request is
                                    // launched and ActivityResultHandler index 1 continues when it
                                    // is granted.
                                    TabChatFragment.this.permissionLauncher.launch("android.permission.CAMERA");
                                } else {
                                    Context context = TabChatFragment.this.getContext();
                                    if (context != null) {
                                        // If the permission is blocked, ToastUtils shows its
                                        // camera permission dialog instead of launching the system
                                        // request.
                                        ToastUtils.showCameraPermissionDialog((ContextWrapper) context);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        // The listener keeps the binding captured at the start of this method.
        binding.inputBox.setListener(inputListener);
    }

    @Override
    public final int getLayoutId() {
        // Layout resource id that this fragment supplies to its base class.
        return com.chatai.aigpt.cytania.R.layout.fragment_tab_chat_v4;
    }

    public final ChatSuggestionAdapter getSuggestionAdapter() {
        // Lazy builds the adapter on the first call and returns the same instance after that.
        return this.adapter.getValue();
    }

    @Override
    public final void onNetworkLost() {
    }
}

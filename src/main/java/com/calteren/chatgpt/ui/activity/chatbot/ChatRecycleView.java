/*
 * Shows a chat transcript as a vertical list whose inner adapter keeps every message in one list
 * and draws each as either a client row or a bot row. New and changed messages arrive through
 * upsertMessage, which inserts or replaces a message by id. For a bot text reply, upsertMessage
 * calls typeText, which stores the text and posts typingRunnable on a main-thread handler. The
 * fields currentBotTextView, typedText, typedCharCount, typingDelay, replyComplete and
 * awaitingReply are shared between binding, upsertMessage and that runnable, so the three must be
 * changed together. Taps on empty space and the end of typing are reported to an optional
 * ChatItemListener.
 */
package com.calteren.chatgpt.ui.activity.chatbot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chatai.aigpt.cytania.R;
import com.calteren.chatgpt.ui.customview.NewTextView;

import app.chat.listeners.SuggestionLabelClickListener;
import app.chat.listeners.MessageClickListener;
import app.chat.listeners.OutsideTouchListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import transition.DrawableCrossFadeFactory;
import ui.ViewUtils;
import kotlin.text.StringsKt;
import app.image.GlideImageTarget;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.api.ClientImageMessage;
import app.api.MessageBase;
import app.api.MessageImageModel;
import app.api.MessageTextModel;
import app.api.MessageWaitingServer;
import app.cytania.binding.ItemChatBotV4Binding;
import app.cytania.binding.FlexibleRootBinding;
import androidx.viewbinding.ViewBindings;
import app.image.GlideRequestOptions;
import app.clicks.ClickDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatRecycleView extends RecyclerView {
    /**
     * Optional receiver of row and touch events; every call site in this class checks it for null,
     * so leaving it unset silently drops those events.
     */
    public ChatItemListener itemListener;
    /**
     * When false, the play-speech button stays hidden on every bot row; when true, it shows only
     * on bot messages that are not showing a cursor.
     */
    public boolean canPlaySpeech;
    /**
     * Built from AdapterFactory with this view; the constructor reads it at once through
     * getCustomAdapter, so the adapter exists before construction ends.
     */
    public final Lazy customAdapterLazy;
    /**
     * Bound to the main looper, so typingRunnable always runs on the UI thread that owns the rows
     * it edits.
     */
    public final Handler handler;
    /**
     * Text view of the last bot row while a reply is awaited. onBindViewHolder stores it here
     * instead of setting its text, and a server error reply clears it.
     */
    public NewTextView currentBotTextView;
    /**
     * Reset to 0 whenever a new bot text message is inserted or a server error reply ends typing.
     */
    public int typedCharCount;
    /**
     * An empty value means no typing run is under way: typeText then starts a new run, and
     * otherwise it only swaps in the newer text.
     */
    public String typedText;
    /**
     * Starts at 100 ms; typeText sets it to 20 or 100 ms when a run starts and to 20 ms on any
     * later call during that run.
     */
    public long typingDelay;
    /**
     * Set by typeText to the inverse of the streaming flag it receives.
     */
    public boolean replyComplete;
    /**
     * Only one step of this runnable is kept pending: typeText removes it before posting it again,
     * and detaching the view removes it.
     */
    public final TypewriterRunnable typingRunnable;
    /**
     * Set to true on every non-null upsertMessage call, and set to false only when the server
     * error reply arrives. While it is true, the last bot row hands its text view to typing
     * instead of showing its text.
     */
    public boolean awaitingReply;
    /**
     * Copied from awaitingReply only when an existing bot text message is updated with a non-null
     * suggestion list.
     */
    public boolean lastStreaming;

    /**
     * Owns the message list; in this class only upsertMessage changes it, and it always sends the
     * matching notify calls.
     */
    public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Set to 1 in the constructor; getItemViewType returns it for every message whose user
         * type is not BOT.
         */
        public final int clientViewType;
        public final int botViewType;
        /**
         * Raw list of MessageBase items in display order; positions here are adapter positions.
         */
        public final ArrayList messages;
        public final int tapTimeLimitMs;

        /**
         * Holds the views of one client row inflated from item_chat_client.
         */
        public final class ChatClientViewHolder extends RecyclerView.ViewHolder {
            public final FlexibleRootBinding binding;
            public static final int CLIENT_VIEW_TYPE = 0;

            public ChatClientViewHolder(FlexibleRootBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Compares the event's coordinates with the view's edges, which are relative to its
             * parent, so the event must be in that same space. Edges count as inside: for a view
             * spanning x 10 to 110, x = 110 is inside.
             */
            public static final boolean isTouchInside(View view, MotionEvent event) {
                boolean insideX = event.getX() >= view.getLeft() && event.getX() <= view.getRight();
                boolean insideY = event.getY() >= view.getTop() && event.getY() <= view.getBottom();
                return insideX && insideY;
            }
        }

        /**
         * Holds the views of one bot row inflated from item_chat_bot_v4.
         */
        public final class ChatBotViewHolder extends RecyclerView.ViewHolder {
            public final ItemChatBotV4Binding binding;

            public ChatBotViewHolder(ItemChatBotV4Binding binding) {
                super(binding.root);
                this.binding = binding;
            }

            /**
             * Uses the same inclusive edge test as the client holder, with the view's edges taken
             * in its parent's coordinates.
             */
            public static final boolean isTouchInside(View view, MotionEvent event) {
                boolean insideX = event.getX() >= view.getLeft() && event.getX() <= view.getRight();
                boolean insideY = event.getY() >= view.getTop() && event.getY() <= view.getBottom();
                return insideX && insideY;
            }
        }

        @Override
        public final int getItemViewType(int position) {
            // A position outside the list yields 0, which matches neither the client type 1 nor
            // the bot type 2, so it falls through to the bot layout in onCreateViewHolder.
            MessageBase message = (MessageBase) CollectionsKt.getOrNull(this.messages, position);
            // Only BOT maps to the bot type; every other user type is drawn with the client
            // layout.
            return message != null ? (message.getUserType() == MessageBase.UserType.BOT ? this.botViewType : this.clientViewType) : 0;
        }

        @Override
        public final int getItemCount() {
            return this.messages.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            // Only type 1 inflates the client layout; every other value, including the 0 returned
            // for a missing position, inflates the bot layout.
            if (viewType == this.clientViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_client, parent, false);
                // missingId is advanced before each lookup, so the exception below names the first
                // child that the layout lacks.
                int missingId = R.id.ctlContentContainer;
                ConstraintLayout ctlContentContainer = ViewBindings.findChildViewById(view, R.id.ctlContentContainer);
                if (ctlContentContainer != null) {
                    missingId = R.id.imvClientImage;
                    ImageView imvClientImage = ViewBindings.findChildViewById(view, R.id.imvClientImage);
                    if (imvClientImage != null) {
                        missingId = R.id.imvIconUser;
                        ImageView imvIconUser = ViewBindings.findChildViewById(view, R.id.imvIconUser);
                        if (imvIconUser != null) {
                            missingId = R.id.tvTimeClientMess;
                            TextView tvTimeClientMess = ViewBindings.findChildViewById(view, R.id.tvTimeClientMess);
                            if (tvTimeClientMess != null) {
                                missingId = R.id.tvUserChat;
                                TextView tvUserChat = ViewBindings.findChildViewById(view, R.id.tvUserChat);
                                if (tvUserChat != null) {
                                    missingId = R.id.tvUserImage;
                                    TextView tvUserImage = ViewBindings.findChildViewById(view, R.id.tvUserImage);
                                    if (tvUserImage != null) {
                                        FlexibleRootBinding binding = new FlexibleRootBinding((ConstraintLayout) view, ctlContentContainer, imvClientImage, imvIconUser, tvTimeClientMess, tvUserChat, tvUserImage, 0);
                                        return new ChatClientViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup above returned null; it reports the resource name of
                // that missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            // Looks up the bot row's children one by one in the same way as the client layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bot_v4, parent, false);
            int missingId = R.id.btnCopy;
            ImageButton btnCopy = ViewBindings.findChildViewById(view, R.id.btnCopy);
            if (btnCopy != null) {
                missingId = R.id.btnPlaySpeech;
                ImageButton btnPlaySpeech = ViewBindings.findChildViewById(view, R.id.btnPlaySpeech);
                if (btnPlaySpeech != null) {
                    missingId = R.id.suggestContainerView;
                    LinearLayout suggestContainerView = ViewBindings.findChildViewById(view, R.id.suggestContainerView);
                    if (suggestContainerView != null) {
                        missingId = R.id.tvBotChat;
                        NewTextView tvBotChat = ViewBindings.findChildViewById(view, R.id.tvBotChat);
                        if (tvBotChat != null) {
                            missingId = R.id.tvSuggestValue1;
                            TextView tvSuggestValue1 = ViewBindings.findChildViewById(view, R.id.tvSuggestValue1);
                            if (tvSuggestValue1 != null) {
                                missingId = R.id.tvSuggestValue2;
                                TextView tvSuggestValue2 = ViewBindings.findChildViewById(view, R.id.tvSuggestValue2);
                                if (tvSuggestValue2 != null) {
                                    missingId = R.id.tvSuggestValue3;
                                    TextView tvSuggestValue3 = ViewBindings.findChildViewById(view, R.id.tvSuggestValue3);
                                    if (tvSuggestValue3 != null) {
                                        missingId = R.id.viewChatWaiting;
                                        ImageView viewChatWaiting = ViewBindings.findChildViewById(view, R.id.viewChatWaiting);
                                        if (viewChatWaiting != null) {
                                            ItemChatBotV4Binding binding = new ItemChatBotV4Binding((ConstraintLayout) view, btnCopy, btnPlaySpeech, suggestContainerView, tvBotChat, tvSuggestValue1, tvSuggestValue2, tvSuggestValue3, viewChatWaiting);
                                            return new ChatBotViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a bot child lookup failed; missingId names the first missing one.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        /**
         * Rows are recycled, so each branch sets every listener and visibility again rather than
         * relying on what the row showed before. A position with no item gets null, and the row
         * then only gets its listeners.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ChatClientViewHolder) {
                ChatClientViewHolder clientHolder = (ChatClientViewHolder) holder;
                Object item = CollectionsKt.getOrNull(this.messages, position);
                FlexibleRootBinding binding = clientHolder.binding;
                // The background is cleared on every bind so that a recycled row carries no
                // background from its last use.
                binding.ctlContentContainer.setBackground(null);
                ChatMessageAdapter adapter = ChatMessageAdapter.this;
                if (item instanceof MessageBase) {
                    // True for the last two positions. For example, with 5 items, positions 3 and
                    // 4 get the last_update prefix and position 2 gets the bare time.
                    boolean isLast = position >= adapter.getItemCount() - 2;
                    String timeString = ((MessageBase) item).getTimeString(isLast);
                    String timeText = isLast
                            ? adapter.getChatRecycleView().getContext().getString(R.string.last_update) + " : " + timeString
                            : timeString;
                    binding.tvTimeClientMess.setText(timeText);
                }

                View root = binding.getRoot();
                ChatRecycleView touchView = adapter.getChatRecycleView();
                // A new listener is set on each bind, so it always refers to this holder; client
                // rows pass 1 where bot rows pass 0.
                root.setOnTouchListener(new OutsideTouchListener(clientHolder, adapter, touchView, 1));
                // The text, image and client-image branches each check for a different model type
                // and set the visibility of all three content views.
                MessageTextModel textMessage = item instanceof MessageTextModel ? (MessageTextModel) item : null;
                TextView tvUserImage = binding.tvUserImage;
                TextView tvUserChat = binding.tvUserChat;
                ImageView imvClientImage = binding.imvClientImage;
                if (textMessage != null) {
                    binding.ctlContentContainer.setBackground(null);
                    tvUserChat.setVisibility(View.VISIBLE);
                    tvUserImage.setVisibility(View.GONE);
                    imvClientImage.setVisibility(View.GONE);
                    tvUserChat.setText(textMessage.getContent());
                }

                MessageImageModel imageModel = item instanceof MessageImageModel ? (MessageImageModel) item : null;
                ChatRecycleView chatView = adapter.getChatRecycleView();
                if (imageModel != null) {
                    tvUserChat.setVisibility(View.GONE);
                    tvUserImage.setVisibility(View.GONE);
                    ImageView imageView = imvClientImage;
                    imageView.setVisibility(View.VISIBLE);
                    Context context = binding.getRoot().getContext();
                    String url = imageModel.getUrl();
                    EnableImageAction action = new EnableImageAction(clientHolder);
                    // Loads the url as a bitmap into a GlideImageTarget that is given an
                    // EnableImageAction for this holder, which enables imvClientImage when
                    // invoked.
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
                    request.into(new GlideImageTarget(imageView, action));
                    // Taps on the image go through ClickDispatcher with code 1 and the image
                    // model; client-image messages use code 2.
                    imageView.setOnClickListener(new ClickDispatcher(chatView, 1, imageModel));
                }

                // A client image message shows both its caption text and the image, and the image
                // is loaded from its original path rather than from a url.
                ClientImageMessage clientImage = item instanceof ClientImageMessage ? (ClientImageMessage) item : null;
                if (clientImage != null) {
                    tvUserChat.setVisibility(View.GONE);
                    TextView userImageText = tvUserImage;
                    userImageText.setVisibility(View.VISIBLE);
                    ImageView imageView = imvClientImage;
                    imageView.setVisibility(View.VISIBLE);
                    userImageText.setText(clientImage.getContent());
                    Context context = binding.getRoot().getContext();
                    String originImagePath = clientImage.getOriginImagePath();
                    EnableImageViewAction imageViewAction = new EnableImageViewAction(clientHolder);
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(originImagePath);
                    request.into(new GlideImageTarget(imageView, imageViewAction));
                    imageView.setOnClickListener(new ClickDispatcher(chatView, 2, clientImage));
                }
            } else if (holder instanceof ChatBotViewHolder) {
                ChatBotViewHolder botHolder = (ChatBotViewHolder) holder;
                Object item = CollectionsKt.getOrNull(this.messages, position);
                ItemChatBotV4Binding binding = botHolder.binding;
                View root = binding.root;
                ChatMessageAdapter adapter = ChatMessageAdapter.this;
                ChatRecycleView touchView = adapter.getChatRecycleView();
                // A fresh touch listener is built for this bot holder on every bind.
                root.setOnTouchListener(new OutsideTouchListener(botHolder, adapter, touchView, 0));
                ChatRecycleView recyclerView = adapter.getChatRecycleView();
                // Labels 1 to 3 get listeners built with the indexes 0, 1 and 2, which match the
                // suggestion order filled in below.
                SuggestionLabelClickListener suggestClick1 = new SuggestionLabelClickListener(recyclerView, binding, 0);
                TextView tvSuggest1 = binding.tvSuggestValue1;
                tvSuggest1.setOnClickListener(suggestClick1);
                SuggestionLabelClickListener suggestClick2 = new SuggestionLabelClickListener(recyclerView, binding, 1);
                TextView tvSuggest2 = binding.tvSuggestValue2;
                tvSuggest2.setOnClickListener(suggestClick2);
                SuggestionLabelClickListener suggestClick3 = new SuggestionLabelClickListener(recyclerView, binding, 2);
                TextView tvSuggest3 = binding.tvSuggestValue3;
                tvSuggest3.setOnClickListener(suggestClick3);
                MessageTextModel message = item instanceof MessageTextModel ? (MessageTextModel) item : null;
                View suggestContainer = binding.suggestContainerView;
                View btnCopy = binding.btnCopy;
                View btnPlaySpeech = binding.btnPlaySpeech;
                ImageView viewChatWaiting = binding.viewChatWaiting;
                NewTextView tvBotChat = binding.tvBotChat;
                if (message != null) {
                    viewChatWaiting.setVisibility(View.GONE);
                    tvBotChat.setVisibility(View.VISIBLE);
                    btnCopy.setVisibility(View.VISIBLE);
                    // The speech button is hidden while the message still shows its cursor, even
                    // when speech is allowed.
                    if (recyclerView.getCanPlaySpeech() && !message.isShowCursor()) {
                        btnPlaySpeech.setVisibility(View.VISIBLE);
                    } else {
                        btnPlaySpeech.setVisibility(View.GONE);
                    }

                    // Speech and copy listeners use the same class with codes 0 and 1 and are
                    // rebuilt on every bind for the current message.
                    btnPlaySpeech.setOnClickListener(new MessageClickListener(recyclerView, message, 0));
                    // While a reply is awaited, the last row's text is left to the typing
                    // runnable, which writes into currentBotTextView; every other row shows the
                    // full content at once.
                    if (recyclerView.awaitingReply && position == adapter.getItemCount() - 1) {
                        recyclerView.currentBotTextView = tvBotChat;
                    } else {
                        // Surrounding whitespace is trimmed from the content before display.
                        tvBotChat.setText(StringsKt.trim(message.getContent()).toString());
                    }

                    ViewUtils.setRoundedCorners(tvBotChat, 16);
                    btnCopy.setOnClickListener(new MessageClickListener(recyclerView, message, 1));
                    // Suggestions appear only on the last row; on any other row the container is
                    // hidden.
                    if (position == adapter.getItemCount() - 1) {
                        List<String> listSuggest = message.getListSuggest();
                        if (listSuggest != null && !listSuggest.isEmpty()) {
                            List<String> suggestions = message.getListSuggest();
                            if (suggestions != null) {
                                // Labels this message leaves unfilled are hidden, so a recycled
                                // row shows no older suggestion.
                                tvSuggest2.setVisibility(suggestions.size() > 1 ? View.VISIBLE : View.GONE);
                                tvSuggest3.setVisibility(suggestions.size() > 2 ? View.VISIBLE : View.GONE);
                                int index = 0;
                                // Indexes 0, 1 and 2 fill labels 1 to 3, and any later suggestions
                                // are dropped. For example, with 4 suggestions the fourth is
                                // ignored, and with 2 suggestions label 3 stays hidden.
                                for (Object suggestion : suggestions) {
                                    int nextIndex = index + 1;
                                    // Kotlin's index-overflow guard: it can only throw if the
                                    // counter wraps past Integer.MAX_VALUE.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    String text = (String) suggestion;
                                    TextView suggestView;
                                    if (index != 0) {
                                        if (index != 1) {
                                            if (index == 2) {
                                                suggestView = tvSuggest3;
                                                suggestView.setText(text);
                                            }
                                        } else {
                                            suggestView = tvSuggest2;
                                            suggestView.setText(text);
                                        }
                                    } else {
                                        suggestView = tvSuggest1;
                                        suggestView.setText(text);
                                    }
                                    index = nextIndex;
                                }
                            }

                            // Suggestions stay hidden while the reply is still being typed
                            NewTextView currentView = recyclerView.currentBotTextView;
                            if (currentView != null && currentView.showCursor) {
                                suggestContainer.setVisibility(View.GONE);
                            } else {
                                suggestContainer.setVisibility(View.VISIBLE);
                                ChatItemListener listener = recyclerView.getItemListener();
                                if (listener != null) {
                                    // This fires on every bind that shows the suggestions, so a
                                    // rebind of the last row reports them again.
                                    listener.onSuggestionsShown();
                                }
                            }
                        } else {
                            suggestContainer.setVisibility(View.GONE);
                        }
                    } else {
                        suggestContainer.setVisibility(View.GONE);
                    }
                }

                // A waiting placeholder hides the text, buttons and suggestions and shows only the
                // animated image.
                MessageWaitingServer waitingModel = item instanceof MessageWaitingServer ? (MessageWaitingServer) item : null;
                if (waitingModel != null) {
                    viewChatWaiting.setVisibility(View.VISIBLE);
                    ViewUtils.setRoundedCorners(viewChatWaiting, 12);
                    tvBotChat.setVisibility(View.GONE);
                    btnCopy.setVisibility(View.GONE);
                    btnPlaySpeech.setVisibility(View.GONE);
                    suggestContainer.setVisibility(View.GONE);
                    Context context = recyclerView.getContext();
                    RequestManager requestManager = Glide.with(context);
                    RequestBuilder<Drawable> request = requestManager.load(R.drawable.waiting_animation);
                    GlideRequestOptions options = new GlideRequestOptions();
                    // The waiting animation fades in over 300 ms.
                    options.transition(new DrawableCrossFadeFactory(300));
                    request.transition(options).into(viewChatWaiting);
                }
            }
        }

        private ChatRecycleView getChatRecycleView() {
            return ChatRecycleView.this;
        }

        /**
         * A null message is ignored. Any other message sets awaitingReply to true, even a client
         * message or a waiting placeholder.
         */
        public final void upsertMessage(MessageBase message) {
            if (message == null) return;

            ChatRecycleView view = ChatRecycleView.this;
            view.awaitingReply = true;
            // Look for an existing message with the same id
            Iterator iterator = messages.iterator();
            // After the scan, existingIndex holds the position of the first message with the same
            // id, or -1 if none has it.
            int existingIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    existingIndex = -1;
                    break;
                }
                if (((MessageBase) iterator.next()).getId() == message.getId()) {
                    break;
                }
                existingIndex++;
            }

            MessageTextModel item;

            // The two rows before the new last row are also rebound, because the time prefix
            // covers the last two positions and suggestions show only on the last row. For
            // example, when the size reaches 4, position 3 is inserted and positions 2 and 1 are
            // rebound.
            if (existingIndex < 0) {
                messages.add(message);
                int lastIndex = messages.size() - 1;
                notifyItemInserted(lastIndex);
                notifyItemChanged(messages.size() - 2);
                notifyItemChanged(messages.size() - 3);
                // The view cache grows with the item count, so every row can stay cached instead
                // of being rebound when it scrolls back.
                view.setItemViewCacheSize(getItemCount());

                // Only a bot text message goes on to the typing logic; all other inserts end here.
                if (!(message instanceof MessageTextModel)) {
                    return;
                }
                item = (MessageTextModel) message;
                if (item.getUserType() != MessageBase.UserType.BOT) {
                    return;
                }
                // A fixed server error text ends the reply at once: it is shown in full, the
                // cursor is hidden, the typing state is cleared and the listener is told typing finished.
                if (Intrinsics.areEqual(item.getContent(), "The server had an error while processing your request. Sorry about that!")) {
                    TextView botText = view.currentBotTextView;
                    if (botText != null) {
                        botText.setText(item.getContent());
                    }

                    NewTextView cursorView = view.currentBotTextView;
                    if (cursorView != null) {
                        cursorView.setShowCursor(false);
                    }

                    view.currentBotTextView = null;
                    view.typedCharCount = 0;
                    view.typedText = "";
                    ChatItemListener listener = view.getItemListener();
                    if (listener != null) {
                        listener.onTypingFinished();
                    }

                    view.awaitingReply = false;
                    // Rebinds the last row now that awaitingReply is false, so it shows its full
                    // text and, if it has any, its suggestions.
                    notifyItemChanged(messages.size() - 1);
                    return;
                }

                // Clearing typedText makes the typeText call below start a new typing run for this
                // reply.
                view.typedCharCount = 0;
                view.typedText = "";
            } else {
                // ✅ Nếu đã tồn tại thì update lại nội dung
                messages.set(existingIndex, message);
                // Replacing a message keeps its position; only that row is rebound.
                notifyItemChanged(existingIndex);

                if (!(message instanceof MessageTextModel)) {
                    return;
                }
                item = (MessageTextModel) message;
                if (item.getUserType() != MessageBase.UserType.BOT) {
                    return;
                }
                // An update that carries a suggestion list never calls typeText. The row was
                // already rebound above, so here only the error case is handled and lastStreaming
                // is recorded.
                if (item.getListSuggest() != null) {
                    if (Intrinsics.areEqual(item.getContent(), "The server had an error while processing your request. Sorry about that!")) {
                        TextView botText = view.currentBotTextView;
                        if (botText != null) {
                            botText.setText(item.getContent());
                        }

                        NewTextView cursorView = view.currentBotTextView;
                        if (cursorView != null) {
                            cursorView.setShowCursor(false);
                        }

                        view.currentBotTextView = null;
                        view.typedCharCount = 0;
                        view.typedText = "";
                        ChatItemListener listener = view.getItemListener();
                        if (listener != null) {
                            listener.onTypingFinished();
                        }

                        view.awaitingReply = false;
                    }

                    view.lastStreaming = view.awaitingReply;
                    return;
                }

                // The error case for an update without suggestions: typing ends the same way, but
                // the row is not rebound a second time.
                if (Intrinsics.areEqual(item.getContent(), "The server had an error while processing your request. Sorry about that!")) {
                    TextView botText = view.currentBotTextView;
                    if (botText != null) {
                        botText.setText(item.getContent());
                    }

                    NewTextView cursorView = view.currentBotTextView;
                    if (cursorView != null) {
                        cursorView.setShowCursor(false);
                    }

                    view.currentBotTextView = null;
                    view.typedCharCount = 0;
                    view.typedText = "";
                    ChatItemListener listener = view.getItemListener();
                    if (listener != null) {
                        listener.onTypingFinished();
                    }

                    view.awaitingReply = false;
                    return;
                }
            }

            // ✅ Typing animation logic
            view.typeText(item.getContent(), item.isShowCursor());
        }

        /**
         * Types 1 and 2 are fixed here, and the list starts empty.
         */
        public ChatMessageAdapter() {
            this.clientViewType = 1;
            this.botViewType = 2;
            this.messages = new ArrayList<>();
            this.tapTimeLimitMs = 100;
        }
    }

    /**
     * The lazy holder is assigned before setAdapter reads it. The handler and typingRunnable are
     * created last; nothing in the shown constructor uses them before that.
     */
    public ChatRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdapterFactory adapterFactory = new AdapterFactory(this);
        this.customAdapterLazy = LazyKt.lazy(adapterFactory);
        this.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.setAdapter(this.getCustomAdapter());
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
        this.typedText = "";
        this.typingDelay = 100L;
        this.typingRunnable = new TypewriterRunnable(this);
    }

    public final ChatMessageAdapter getCustomAdapter() {
        return (ChatMessageAdapter) this.customAdapterLazy.getValue();
    }

    public final boolean getCanPlaySpeech() {
        return this.canPlaySpeech;
    }

    public final void setCanPlaySpeech(boolean canPlaySpeech) {
        this.canPlaySpeech = canPlaySpeech;
    }

    /**
     * Binds every row again, so rows that depend on the subscription state (ChatOptionsListener,
     * after the subscription offer closes) show the current state.
     */
    public final void refresh() {
        getCustomAdapter().notifyDataSetChanged();
    }

    public final ChatItemListener getItemListener() {
        return this.itemListener;
    }

    public final void setItemListener(ChatItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ChatItemListener listener = null;
            // Only ACTION_DOWN on a point with no row under it counts as an outside touch, for
            // example a tap below the last row of a short list.
            if (findChildViewUnder(event.getX(), event.getY()) == null) {
                listener = this.itemListener;
                if (listener != null) {
                    listener.onOutsideTouch();
                }
            }
        }

        // The event is always passed on, so scrolling and taps on rows still work after the
        // listener is told.
        return super.dispatchTouchEvent(event);
    }

    // Add animation for text type
    public final void typeText(String text, boolean streaming) {
        // With streaming set the runnable uses the slower 100 ms pace; otherwise it types every 20
        // ms.
        replyComplete = !streaming;
        // A new run removes any pending step before posting, so only one step is queued, and it
        // first runs after 10 ms. Any call during a run sets 20 ms whatever the streaming flag: a
        // run that starts at 100 ms drops to 20 ms with the next call.
        if (typedText.length() == 0) {
            typingDelay = replyComplete ? 20L : 100L;
            typedText = text;
            handler.removeCallbacks(typingRunnable);
            handler.postDelayed(typingRunnable, 10L);
        } else {
            typedText = text;
            typingDelay = 20L;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes any pending typing step once the view leaves the window; the typing fields keep
        // their values.
        handler.removeCallbacks(typingRunnable);
    }

    /**
     * Events for the host screen; this class itself calls only onOutsideTouch, onTypingFinished
     * and onSuggestionsShown.
     */
    public interface ChatItemListener {
        void onOutsideTouch();

        void onTypingFinished();

        void onSuggestionClick(String suggestion);

        void onCopied();

        void onImageClick(MessageImageModel model);

        void onSuggestionsShown();

        void onPlaySpeech(String text);

        void onOriginImageClick(ClientImageMessage message);
    }
}

package com.calteren.chatgpt.ui.activity.chatbot

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.api.ClientImageMessage
import app.api.MessageBase
import app.api.MessageImageModel
import app.api.MessageTextModel
import app.api.SubItemExploreDataModel
import app.chat.history.ChooseStorageImageDialog
import app.chat.listeners.BaseChatActivity
import app.chat.listeners.ChatActivityResultListener
import app.chat.listeners.ClickDispatcher
import app.chat.listeners.LoadDialogCoroutine
import app.chat.listeners.OpenImagePickerAction
import app.chat.listeners.PreparedPlayerStarter
import app.chat.listeners.TtsCoroutine
import app.cytania.binding.ActivityChatAiV4Binding
import app.utils.ChatMode
import app.utils.JsonLocalHelper
import com.calteren.chatgpt.ui.customview.ViewInputBoxText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The chat screen. It opens with a message (a new question, or a stored message whose session is
 * reopened) and, from the explore tab, a topic. Each message typed in the input box, picked from
 * the reply's follow-up suggestions or recognised from a scanned image is sent through
 * [LoadDialogCoroutine]; the view model's replies are shown in [ChatRecycleView] as they come.
 */
class ChatAiV4Activity : BaseChatActivity<ActivityChatAiV4Binding>(), ChatRecycleView.ChatItemListener,
    ViewInputBoxText.InputListener {

    /** Injected with the preferences (ActivityCImpl.injectChatAiV4Activity). */
    @JvmField
    var jsonLocalHelper: JsonLocalHelper? = null

    /** Where the camera writes the photo to scan (app.chat.listeners.CameraCaptureAction). */
    @JvmField
    var cameraImageUri: Uri? = null

    /** Gallery picker; its Uri goes to the scan dialog (ChatActivityResultListener kind 0). */
    @JvmField
    var pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { ChatActivityResultListener(this, 0).onActivityResult(it) }

    /** Camera permission; when granted the capture starts (ChatActivityResultListener kind 1). */
    @JvmField
    var cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ChatActivityResultListener(this, 1).onActivityResult(it) }

    /**
     * Callback of the storage permission request in flight; a second request before the answer
     * replaces it.
     */
    private var pendingPermissionResult: ((Boolean) -> Unit)? = null

    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * activity is started.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val result = pendingPermissionResult
            // Cleared before the call, so a callback that asks again can store its new callback
            // without it being wiped afterwards.
            pendingPermissionResult = null
            result?.invoke(granted)
        }

    /** Text recognised from a scanned image goes into the input box. */
    @JvmField
    val textSetter: (String) -> Unit = { text -> binding.inputView.setText(text) }

    lateinit var viewModel: ChatBotViewModel

    var chatMode: ChatMode = ChatMode.TEXT

    var explore: SubItemExploreDataModel? = null

    /** The conversation of the last message sent or opened here. */
    var sessionId: Long = 0L

    /** Plays the replies read aloud (the text-to-speech server's audio). */
    private var player: MediaPlayer? = null

    override fun inflateBinding(): ViewBinding = ActivityChatAiV4Binding.inflate(layoutInflater)

    override fun initViews() {
        // ViewModelProvider returns the same view model after a configuration change, so a
        // rotation keeps the conversation.
        viewModel = ViewModelProvider(this)[ChatBotViewModel::class.java]
        // A missing extra, or one of another type, falls back to text mode.
        chatMode = (intent.getSerializableExtra(EXTRA_CHAT_MODE) as? ChatMode) ?: ChatMode.TEXT
        explore = intent.getParcelableExtra(EXTRA_EXPLORE)
        val message: MessageTextModel? = intent.getParcelableExtra(EXTRA_MESSAGE)
        explore?.let { binding.tvTitle.text = it.topic }
        viewModel.explore = explore

        binding.chatView.setItemListener(this)
        binding.chatView.setCanPlaySpeech(chatMode == ChatMode.VOICE)
        binding.inputView.setActivity(this)
        binding.inputView.setListener(this)
        binding.inputView.updateFreeMessage()

        // Each message of the conversation (the question, the waiting placeholder, the reply as
        // it grows, an error reply) arrives here in order; a reply with the same id replaces the
        // row it answers.
        viewModel.chatResponse.observe(this) { state ->
            val reply = state?.data ?: return@observe
            binding.chatView.getCustomAdapter().upsertMessage(reply)
            binding.chatView.scrollToPosition(binding.chatView.getCustomAdapter().getItemCount() - 1)
        }
        // Speech of a reply (TtsCoroutine posts the audio as a data URL).
        viewModel.speechUrl.observe(this) { url ->
            if (url != null) playSpeech(url)
        }
        // A reopened session: its stored messages, oldest first.
        viewModel.messages.observe(this) { state ->
            state?.data?.forEach { binding.chatView.getCustomAdapter().upsertMessage(it) }
            binding.chatView.scrollToPosition(binding.chatView.getCustomAdapter().getItemCount() - 1)
        }

        if (message != null) {
            // A message that already has a session reopens it; a new one starts a session now.
            sessionId = if (message.sessionId != 0L) message.sessionId else System.currentTimeMillis()
            // With blank content nothing is sent, but the session id is still set.
            if (message.content.isNotBlank()) {
                // A question typed on the chat tab comes without ids (0): it gets them now.
                val now = System.currentTimeMillis()
                // A missing id and pairKey both get the same instant, as in sendText.
                send(message.copy(id = if (message.id != 0L) message.id else now, sessionId = sessionId,
                    pairKey = if (message.pairKey != 0L) message.pairKey else now, chatMode = chatMode))
            }
        } else {
            // Opened without a message: a fresh session id is taken from the clock.
            sessionId = System.currentTimeMillis()
        }
    }

    override fun setupClicks() {
        binding.btnBack.setOnClickListener(ClickDispatcher(0, this))
    }

    /**
     * Sends [text] as the user's next message. LoadDialogCoroutine sends only a message whose
     * session is not stored yet (a stored one is reopened instead), so each question typed here
     * starts its own conversation (a new session id), with its own history row.
     */
    fun sendText(text: String) {
        // Trimmed first, so an empty or all-whitespace text sends nothing.
        val content = text.trim()
        if (content.isEmpty()) return
        val now = System.currentTimeMillis()
        // Set before sending, so sessionId names the conversation this question starts.
        sessionId = now
        send(
            MessageTextModel(
                id = now,
                content = content,
                sessionId = now,
                userType = MessageBase.UserType.CLIENT,
                pairKey = now,
                chatMode = chatMode
            )
        )
    }

    /** LoadDialogCoroutine reads the database first, so it runs off the main thread. */
    private fun send(message: MessageTextModel) {
        // lifecycleScope cancels the send if the activity is destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            LoadDialogCoroutine(viewModel, message).invoke()
        }
    }

    /** Reads [text] aloud in the voice chosen in the voice tab. */
    fun speak(text: String) {
        // With no preference helper there is no voice, and nothing is read aloud.
        val voice = preferenceHelper?.getVoiceLanguage() ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            TtsCoroutine(viewModel, text, voice).invoke()
        }
    }

    private fun playSpeech(url: String) {
        // One player is reused for every reply; reset drops any audio still playing, so a new
        // reply cuts off the previous one.
        val mp = player ?: MediaPlayer().also { player = it }
        try {
            mp.reset()
            mp.setDataSource(url)
            // prepareAsync prepares without blocking the main thread, and the listener starts
            // playback once the player is ready.
            mp.setOnPreparedListener(PreparedPlayerStarter(mp))
            mp.prepareAsync()
        } catch (e: Exception) {
            // A bad data source or a player in the wrong state is printed, and that reply stays
            // silent.
            e.printStackTrace()
        }
    }

    override fun onCleanup() {
        // Set to null after release, so a later playSpeech creates a new player instead of using
        // the released one.
        player?.release()
        player = null
    }

    /** Asks for read access to images (on this API level), then reports whether it was given. */
    fun requestPermission(onResult: (Boolean) -> Unit) {
        // READ_MEDIA_IMAGES exists from Android 13 (API 33); earlier versions ask for
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // Already granted: the answer comes at once, with no dialog.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onResult(true)
        } else {
            pendingPermissionResult = onResult
            storagePermissionLauncher.launch(permission)
        }
    }

    @Deprecated("The camera reports through the activity result of request 1234.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photo = cameraImageUri
        // Only a successful capture for REQUEST_CAMERA with a known photo Uri goes on, taking the
        // same path as a gallery pick (kind 0); a cancelled capture is ignored.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null) {
            ChatActivityResultListener(this, 0).onActivityResult(photo)
        }
    }

    // ViewInputBoxText.InputListener

    override fun onSend(text: String?) {
        // A null text sends nothing.
        sendText(text ?: return)
    }

    /** The input box's scan button: pick the image from the gallery or take a photo. */
    override fun onScan() {
        ChooseStorageImageDialog.Launcher.show(this, object : ChooseStorageImageDialog.ChooseStorageListener {
            override fun onPhotosClick() {
                requestPermission(OpenImagePickerAction(this@ChatAiV4Activity) as (Boolean) -> Unit)
            }

            override fun onCameraClick() {
                // The capture itself starts in the permission callback (ChatActivityResultListener
                // kind 1).
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        })
    }

    // ChatRecycleView.ChatItemListener

    override fun onOutsideTouch() {
        binding.inputView.prepare()
    }

    override fun onTypingFinished() {
        binding.chatView.scrollToPosition(binding.chatView.getCustomAdapter().getItemCount() - 1)
    }

    override fun onSuggestionClick(suggestion: String) {
        sendText(suggestion)
    }

    override fun onCopied() {
    }

    override fun onImageClick(model: MessageImageModel) {
    }

    override fun onSuggestionsShown() {
        binding.chatView.scrollToPosition(binding.chatView.getCustomAdapter().getItemCount() - 1)
    }

    /** A reply's play button (MessageClickListener kind 0). */
    override fun onPlaySpeech(text: String) {
        speak(text)
    }

    override fun onOriginImageClick(message: ClientImageMessage) {
    }

    companion object ChatLauncher {
        const val DEFAULT_FLAG = 0
        /**
         * Matched in onActivityResult to recognise the camera capture's result.
         */
        const val REQUEST_CAMERA = 1234
        const val EXTRA_CHAT_MODE = "EXTRA_CHAT_MODE"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_EXPLORE = "EXTRA_EXPLORE"

        /** The screen's binding (ChatOptionsListener, ChatAiV4ActivityCallback). */
        @JvmStatic
        fun getBinding(activity: ChatAiV4Activity): ActivityChatAiV4Binding = activity.binding

        /** Opens the chat screen in [chatMode] with [message] and, from the explore tab, [explore]. */
        @JvmStatic
        fun launch(context: Context?, chatMode: ChatMode, message: MessageTextModel? = null, explore: SubItemExploreDataModel? = null) {
            // A null context opens nothing.
            context ?: return
            val intent = Intent(context, ChatAiV4Activity::class.java)
                .putExtra(EXTRA_CHAT_MODE, chatMode)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXPLORE, explore)
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /** Java callers pass every argument and Kotlin's default-argument mask, which is not needed here. */
        @JvmStatic
        fun launch(context: Context?, chatMode: ChatMode, message: MessageTextModel?, explore: SubItemExploreDataModel?, defaultsMask: Int) {
            // The mask is ignored; a null message or explore is passed on as null, the same as the
            // defaults.
            launch(context, chatMode, message, explore)
        }
    }
}

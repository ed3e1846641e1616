/*
 * Shows a bottom-sheet picker for the text-to-speech voice. It starts from a copy of the saved
 * voice language and loads country voice data on a background flow, then builds the language tabs
 * on the main thread for each country emitted. Tapping a voice row in VoiceCharAdapter sets it on
 * that copy and requests a spoken preview of textInput. The view model publishes the preview URL
 * through speechUrl, and a single reused MediaPlayer plays it. The player is stopped and reset in
 * onStop and released in onDestroy.
 */
package app.chat.history

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.api.VoiceCharacter
import app.api.VoiceLanguage
import app.chat.listeners.ClickDispatcher
import app.chat.listeners.TtsCoroutine
import app.cytania.binding.LanguageCharSelectorBinding
import app.cytania.binding.VoiceItemBinding
import app.utils.JsonLocalHelper
import app.utils.PreferenceHelper
import app.utils.VoiceOfCountryLoader
import app.ui.decoration.SpacingItemDecoration
import com.chatai.aigpt.cytania.R
import com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ui.base.BaseBindingAdapter

class LanguageCharSelectorFragment :
    HiltLanguageCharSelectorFragment<LanguageCharSelectorBinding>() {

    private val viewModel: ChatBotViewModel by viewModels()
    val genderTabTitles by lazy {
        arrayListOf(
            getString(R.string.female),
            getString(R.string.male)
        )
    }

    /**
     * Sample sentence spoken when a voice is previewed; every preview request sends this text.
     */
    @JvmField var textInput = "Hello"

    @Inject
    lateinit var jsonLocalHelper: JsonLocalHelper

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var voiceLanguage: VoiceLanguage

    /**
     * Picking a voice stores it on the working copy and starts a preview; the preview URL comes
     * back through speechUrl and is played by playVoice.
     */
    @JvmField val voiceAdapter = VoiceCharAdapter { voice ->
        voiceLanguage.char = voice
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TtsCoroutine(viewModel, textInput, voiceLanguage)()
        }
    }

    @JvmField var onLanguageSelected: ((String) -> Unit)? = null
    var player: MediaPlayer? = null

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun initView() {
        // Tapping a voice replaces the char field on this copy, so the object returned by
        // preferenceHelper keeps its old field value.
        voiceLanguage = preferenceHelper.getVoiceLanguage().copy()
        // The loader emits into the flow on the IO dispatcher, and each emitted country is handed
        // to the tab setup on Main because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            flow {
                VoiceOfCountryLoader(jsonLocalHelper)(this)
            }.collect { country ->
                launch(Dispatchers.Main) {
                    LanguageTabsInitializer(this@LanguageCharSelectorFragment, country, null).invoke(this, null)
                }
            }
        }
        binding.rvCharVoice.adapter = voiceAdapter
        // A 24dp gap is added only above and before each item, with no bottom or end gap.
        val spacing = 24.dpToPx
        binding.rvCharVoice.addItemDecoration(
            SpacingItemDecoration(
                top = spacing,
                bottom = 0,
                start = spacing,
                end = 0
            )
        )
    }

    override fun setListeners() {
        binding.btnApply.setOnClickListener(ClickDispatcher(8, this))
    }

    override fun observeViewModel() {
        // Each new URL starts playback at once, cutting off any preview that is still playing.
        viewModel.speechUrl.observe(this) { url ->
            playVoice(url)
        }
    }

    private fun playVoice(url: String) {
        // A single player is created on first use and kept for later previews.
        val mp = player ?: MediaPlayer().also { player = it }
        // Stop and reset return the player to its idle state, and only in that state does
        // setDataSource accept a new URL.
        player?.stop()
        player?.reset()
        try {
            mp.setDataSource(url)
            mp.setOnPreparedListener { it.start() }
            // Preparing asynchronously keeps the main thread free while the stream buffers, and
            // the prepared listener starts playback.
            mp.prepareAsync()
        } catch (e: Exception) {
            // A failure to load one preview is printed and swallowed, so the sheet stays open.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is kept but reset, so audio stops while the sheet is not visible.
        player?.stop()
        player?.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.reset()
        player?.release()
        // After release the instance cannot be used again, so it is cleared and the next playVoice
        // creates a fresh one.
        player = null
    }

    override fun createBinding(container: ViewGroup): LanguageCharSelectorBinding {
        return LanguageCharSelectorBinding.inflate(layoutInflater, container, false)
    }

    override fun getTheme() = R.style.CommonBottomSheetDialogTheme

    class VoiceCharAdapter(
        @JvmField val onItemClick: (VoiceCharacter) -> Unit
    ) : BaseBindingAdapter<VoiceItemBinding, VoiceCharacter>() {
        /**
         * Rows are matched to the selection by name, not by object identity.
         */
        @JvmField var selectedName: String? = null

        override fun createBinding(
            layoutInflater: LayoutInflater,
            parent: RecyclerView,
            viewType: Int
        ): VoiceItemBinding {
            return VoiceItemBinding.inflate(layoutInflater, parent, false)
        }

        override fun bindItem(binding: VoiceItemBinding, position: Int) {
            // A stale position beyond the list binds nothing.
            val item = items.getOrNull(position) ?: return
            binding.root.setPaddingDp(16)
            binding.textName.text = item.name
            val isSelected = item.name == selectedName
            val context = binding.root.context
            val textColor: Int
            val bgColor: Int

            // Both branches set visibility and colors, so a recycled row never keeps the highlight
            // from its previous item.
            if (isSelected) {
                binding.btnSpeak.visibility = View.VISIBLE
                textColor = R.color.window_bg_color
                bgColor = R.color.primary_color
            } else {
                binding.btnSpeak.visibility = View.GONE
                textColor = R.color.text_primary_color
                bgColor = R.color.transparent
            }
            binding.textName.setTextColor(ContextCompat.getColor(context, textColor))
            binding.root.setBackgroundColor(ContextCompat.getColor(context, bgColor))
            binding.root.setOnClickListener(SuggestionClickListener(position, 0, this, item))
        }

        fun setItems(selectedName: String?, newItems: List<VoiceCharacter>?) {
            // A null list is ignored, and the old items and old selection are kept.
            if (newItems == null) return
            this.selectedName = selectedName
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }
}

/*
 * Hosts a voice menu view inside a tab and connects its callbacks to the app. Choosing a phrase
 * opens the chat screen in voice mode with that text as the user's message. Choosing a country
 * loads that country's voice data in the background, swaps in the matching voice character and
 * language codes, and saves the result to preferences. A message-limit observer on the
 * activity-scoped view model refreshes the menu's free-message display when the state's status is
 * 2.
 */
package app.chat.history

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.api.MessageBase
import app.api.MessageTextModel
import app.api.VoiceLanguage
import app.cytania.binding.FragmentTabVoiceBinding
import app.utils.ChatMode
import app.utils.JsonLocalHelper
import app.utils.PreferenceHelper
import app.utils.VoiceOfCountryLoader
import com.chatai.aigpt.cytania.R
import com.calteren.chatgpt.ui.activity.chatbot.ChatAiV4Activity
import com.calteren.chatgpt.ui.customview.ViewVoiceMenu
import com.calteren.chatgpt.viewmodel.TabChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TabVoiceFragment : HiltTabVoiceFragment<FragmentTabVoiceBinding>() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var jsonLocalHelper: JsonLocalHelper

    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and its
     * other fragments.
     */
    private val viewModel: TabChatViewModel by activityViewModels()
    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun observeViewModel() {
        viewModel.messageLimit.observe(this) { state ->
            if (state.status == 2) {
                binding.voiceMenu.refreshFreeMessages()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab_voice

    override fun setupListeners() {
    }

    override fun setupVoiceMenu() {
        binding.voiceMenu.apply {
            // The menu receives the host activity before its listener is set.
            this.activity = this@TabVoiceFragment.activity
            listener = object : ViewVoiceMenu.VoiceMenuListener {
                override fun onNameSelected(text: String) {
                    ChatAiV4Activity.launch(
                        this@TabVoiceFragment.activity,
                        ChatMode.VOICE,
                        MessageTextModel(
                            userType = MessageBase.UserType.CLIENT,
                            content = text
                        )
                    )
                }

                override fun onVipClick() {
                    // A VIP click re-enables the voice button.
                    setBtnVoiceEnable(true)
                }

                override fun onCountrySelected(voiceLanguage: VoiceLanguage) {
                    // The lookup runs on IO, and the voiceLanguage object passed in by the menu is
                    // changed in place.
                    lifecycleScope.launch(Dispatchers.IO) {
                        flow {
                            VoiceOfCountryLoader(jsonLocalHelper)(this, voiceLanguage)
                        }.collect { country ->
                            if (country != null) {
                                // Voices are matched by name, first among male and then among
                                // female voices. A female match overrides a male one, and if
                                // neither matches the current char is kept.
                                country.male.firstOrNull { it.name == voiceLanguage.char.name }?.let {
                                    voiceLanguage.char = it
                                }
                                country.female.firstOrNull { it.name == voiceLanguage.char.name }?.let {
                                    voiceLanguage.char = it
                                }
                                voiceLanguage.languageCodes =
                                    country.languageCodes
                                // Nothing is saved when the loader emits null.
                                preferenceHelper.setVoiceLanguage(voiceLanguage)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Finds the voice entry whose country name matches a voice language and emits it, or emits null
 * when none matches. The voice list is read once from a bundled JSON asset into the helper's
 * shared voices list and reused on later calls.
 */
package app.utils

import app.api.VoiceCountrySupported
import app.api.TTListVoice
import ui.ToastUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.IOException

class VoiceOfCountryLoader {
    private var helper: JsonLocalHelper

    constructor(helper: JsonLocalHelper) {
        this.helper = helper
    }

    /**
     * The default language is read from preferences on each call that omits it.
     */
    suspend operator fun invoke(collector: FlowCollector<VoiceCountrySupported?>, language: app.api.VoiceLanguage = helper.preferenceHelper.getVoiceLanguage()) {
        if (helper.voices.isEmpty()) {
            // flowOn makes the asset read and parse run on the main thread. If the file can't be
            // read or parsed, nothing is emitted and the collector receives no value.
            fromJson("local/list_voice_name.json").flowOn(Dispatchers.Main).collect { voiceList ->
                helper.voices.addAll(voiceList.data)
                // With no voice for the voice's country, null is emitted, so callers
                // must handle a missing voice.
                val voice: VoiceCountrySupported? = try {
                    helper.voices.first { it.countryName == language.countryName }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    null
                }
                collector.emit(voice)
            }
        } else {
            val voice: VoiceCountrySupported? = try {
                helper.voices.first { it.countryName == language.countryName }
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            }
            collector.emit(voice)
        }

    }

    /**
     * A cold flow that emits at most one parsed voice list. Read failures and parse errors show a
     * toast instead of throwing.
     */
    private fun fromJson(filename: String): Flow<TTListVoice> = flow {
        val context = helper.context
        val json: String? = try {
            val inputStream = context.assets.open(filename)
            // The buffer is sized from available() and filled by a single read before UTF-8
            // decoding.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.use { it.read(buffer) }

            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        if (json == null) {
            ToastUtils.showToast(helper.context, "Cannot read file json:$filename")
            return@flow
        }
        try {
            val model = Gson().fromJson(json, TTListVoice::class.java)
            if (model != null) {
                emit(model)
            }
        } catch (e: Exception) {
            ToastUtils.showToast(helper.context, filename)
        }
    }


}

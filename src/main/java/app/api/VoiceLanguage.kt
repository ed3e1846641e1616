/*
 * Pairs a language and gender with one voice character, and turns input text into a speech request
 * carrying that language code and voice name.
 */
package app.api

data class VoiceLanguage (
    var countryName: String,
    var languageCodes: String,
    var gender: String,
    var char: VoiceCharacter,
) {
    fun toTTSRequestParam(input: String): TTSRequest {
        val request = TTSRequest(Input(input))
        request.voice.languageCode = this@VoiceLanguage.languageCodes
        request.voice.name = this@VoiceLanguage.char.voiceName
        return request
    }
}

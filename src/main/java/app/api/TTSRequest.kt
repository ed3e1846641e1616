package app.api

/**
 * Body of a text-to-speech `text:synthesize` request: the text, the voice chosen by language
 * code and voice name, and the audio encoding of the reply (MP3, played from a
 * `data:audio/mp3;base64,` source).
 */
data class TTSRequest(
    val input: Input,
    val voice: VoiceSelectionParams = VoiceSelectionParams(),
    val audioConfig: AudioConfig = AudioConfig()
)

/** The text to speak. */
data class Input(
    val text: String
)

/** The voice to speak with; VoiceLanguage.toTTSRequestParam fills both fields. */
data class VoiceSelectionParams(
    var languageCode: String = "en-US",
    var name: String = ""
)

/**
 * The encoding must match the `data:audio/mp3;base64,` prefix the audio is played from. Changing
 * one needs the other changed too.
 */
data class AudioConfig(
    val audioEncoding: String = "MP3"
)

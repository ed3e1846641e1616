package app.api

/**
 * One voice character: the name shown in the voice lists and the text-to-speech voice it uses
 * (for example "Mary" / "en-US-Standard-C"). Read from `list_voice_name.json` and kept in the
 * stored VoiceLanguage.
 */
data class VoiceCharacter(
    val name: String,
    val voiceName: String
)

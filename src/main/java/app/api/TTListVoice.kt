package app.api

/**
 * Wraps the list of VoiceCountrySupported entries in a single data field.
 */
data class TTListVoice(
    var data: List<VoiceCountrySupported>
)

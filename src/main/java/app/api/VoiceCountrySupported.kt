/*
 * Voices offered per country, split into male and female lists, with demo input text.
 */
package app.api

data class VoiceCountrySupported(
    var countryName: String,
    var languageCodes: String,
    var male: List<VoiceCharacter>,
    var female: List<VoiceCharacter>,
    var inputDemo: String
)

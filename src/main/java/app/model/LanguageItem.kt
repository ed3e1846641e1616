package app.model

/**
 * One app language of the language lists: its display name (e.g. "English") and its locale code
 * (e.g. "en"), which is what the preferences store under "LANGUAGE".
 */
data class LanguageItem(
    @JvmField val name: String,
    @JvmField val code: String
) {
    /** The name as the voice lists call it: the country/language name they are grouped by. */
    val countryName: String
        get() = name
}

package app.api

/**
 * Wraps a list of guide strings.
 */
data class SuggestTabChatV4Model(
    var guide: List<String>
)

package app.api

/**
 * Holds a list of prompt strings and nothing else.
 */
data class PromptTabChatV4Model(
    var prompts: List<String>
)

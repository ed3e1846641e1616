/*
 * Text generation request body; snake_case names double as JSON keys, and stream defaults to true.
 */
package app.api

data class TextRequestParam (
    val model: String,
    val messages: List<MessageTextApi>,
    val temperature: Double,
    val max_tokens: Int,
    val top_p: Int,
    val frequency_penalty: Double,
    val presence_penalty: Double,
    val stream: Boolean = true
)

/*
 * Role and content pair, a plain holder with no parcelling.
 */
package app.api

data class MessageTextApi(
    val role: String,
    val content: String
)

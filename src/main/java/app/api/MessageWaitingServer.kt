package app.api

/**
 * A bot-side message with empty content that carries only an optional avatar URL and an
 * intelligence value.
 */
data class MessageWaitingServer(
    override var id: Long,
    var avatarUrl: String? = null,
    var intelligence: Int = -1
) : MessageBase(id, "", UserType.BOT)

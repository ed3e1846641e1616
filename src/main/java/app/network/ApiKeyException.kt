package app.network

import java.io.IOException

/**
 * The server refused the API key (HTTP 401 or 403, or 429 when the key has no quota left). The
 * data source answers it by rotating to the next unused key.
 */
class ApiKeyException(val code: Int, message: String) : IOException(message)

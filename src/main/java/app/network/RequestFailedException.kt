package app.network

import java.io.IOException

/** A request reached the server but got an unsuccessful answer, or an answer with no body. */
class RequestFailedException(val code: Int, message: String) : IOException(message)

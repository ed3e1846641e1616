/*
 * Holds a text-to-speech reply whose audio arrives as one string.
 */
package app.api

data class ApiTTSResponse(
    val audioContent: String
)

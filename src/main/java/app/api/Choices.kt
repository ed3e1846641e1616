/*
 * One entry of a text reply's choices, mapped from JSON keys by Gson.
 */
package app.api

import com.google.gson.annotations.SerializedName

data class Choices (
    @SerializedName("message") val message: MessageTextApi,
    @SerializedName("index") val index: Int,
    @SerializedName("finish_reason") val finishReason: String
)

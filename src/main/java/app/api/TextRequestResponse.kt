/*
 * Text generation reply: an id plus its list of choices, mapped by Gson.
 */
package app.api

import com.google.gson.annotations.SerializedName

data class TextRequestResponse (
    @SerializedName("id") val id: String,
    @SerializedName("choices") val choices: List<Choices>
)

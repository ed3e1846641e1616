/*
 * A chat text message with its session, pairing key, category, display flags, chat mode and
 * suggestions, passed between Android components as a Parcelable. writeToParcel writes the fields
 * in a fixed order and MessageTextCreator reads them back in that same order, so the two must be
 * changed together. Enum fields travel by their name and are rebuilt with valueOf.
 */
package app.api

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.utils.ChatMode
import com.chatai.aigpt.cytania.R

/**
 * Each time-based default calls System.currentTimeMillis on its own, so id, sessionId and pairKey
 * may differ by a millisecond when all are left out.
 */
data class MessageTextModel(
    override var id: Long = System.currentTimeMillis(),
    override var content: String = "",
    var sessionId: Long = System.currentTimeMillis(),
    override var userType: UserType = UserType.CLIENT,
    var pairKey: Long = System.currentTimeMillis(),
    var category: String = "Chat AI",
    var intelligence: Int = -1,
    var categoryContent: String? =null,
    var isShowCursor : Boolean = false,
    var chatMode: ChatMode = ChatMode.TEXT,
    var listSuggest : List<String>? = null

) : MessageBase(id, content, userType), Parcelable {

    /**
     * Returns null for the two resource-string categories and for "Chat AI". Any other category is
     * put in the URL as the file name before ".png".
     */
    fun getImageUrl(context: Context): String? {
        return when (category) {
            context.getString(R.string.avatar_marker),
            context.getString(R.string.ai_image),
            "Chat AI" -> null

            else -> "https://media.example/ChatAi/Image_Celebrity/$category.png"
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTextModel> = MessageTextCreator()
    }

    /**
     * Any change to this order or to the value types must be matched in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(content)
        out.writeLong(sessionId)
        out.writeString(userType.name)
        out.writeLong(pairKey)
        out.writeString(category)
        out.writeInt(intelligence)
        out.writeString(categoryContent)
        // The Boolean is written as 1 or 0, and createFromParcel reads any non-zero value as true.
        out.writeInt(if (isShowCursor) 1 else 0)
        out.writeString(chatMode.name)
        // A null list is written as a null marker, and createStringArrayList turns that back into
        // null.
        out.writeStringList(listSuggest)
    }

    class MessageTextCreator : Parcelable.Creator<MessageTextModel> {
        override fun createFromParcel(parcel: Parcel): MessageTextModel {
            // Each !! throws if its string came back null. valueOf throws on a name the enum does
            // not have.
            return MessageTextModel(
                id = parcel.readLong(),
                content = parcel.readString()!!,
                sessionId =  parcel.readLong(),
                userType = UserType.valueOf(parcel.readString()!!) ,
                pairKey =  parcel.readLong(),
                category = parcel.readString()!!,
                intelligence = parcel.readInt(),
                categoryContent = parcel.readString(),
                isShowCursor = parcel.readInt() != 0,
                chatMode = ChatMode.valueOf(parcel.readString()!!),
                listSuggest = parcel.createStringArrayList(),
            )
        }

        /**
         * Array slots start as null.
         */
        override fun newArray(size: Int): Array<MessageTextModel?> {
            return arrayOfNulls(size)
        }
    }
}

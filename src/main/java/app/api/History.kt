/*
 * Bundles one chat exchange (the user message and the bot reply) with its session id, chat mode
 * and timestamp so it can travel in a Parcel. The secondary constructor reads the fields in
 * exactly the order writeToParcel writes them, so a change on one side must be mirrored on the
 * other.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.utils.ChatMode

data class History(
    val sessionId: Long,
    val chatMode: ChatMode,
    val mes: MessageTextModel,
    val mesBot: MessageTextModel,
    val timestamp: Long,
) : Parcelable {
    /**
     * Throws if the stored mode name is null or no longer matches a ChatMode constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        ChatMode.valueOf(parcel.readString()!!),
        MessageTextModel.CREATOR.createFromParcel(parcel),
        MessageTextModel.CREATOR.createFromParcel(parcel),
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sessionId)
        parcel.writeString(chatMode.name)
        mes.writeToParcel(parcel, flags)
        mesBot.writeToParcel(parcel, flags)
        parcel.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }

}

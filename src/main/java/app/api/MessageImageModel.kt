/*
 * Image message that reuses MessageBase with empty content and keeps the image address in url. Its
 * parcel puts url in the slot where the base class writes content.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.api.MessageBase.UserType

data class MessageImageModel(
    override var id: Long = System.currentTimeMillis(),
    var url: String,
    override var userType: UserType = UserType.CLIENT,
) : MessageBase(id, "", userType) {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        UserType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeString(userType.name)
    }


    companion object CREATOR : Parcelable.Creator<MessageImageModel> {
        override fun createFromParcel(parcel: Parcel): MessageImageModel {
            return MessageImageModel(parcel)
        }

        override fun newArray(size: Int): Array<MessageImageModel?> {
            return arrayOfNulls(size)
        }
    }
}

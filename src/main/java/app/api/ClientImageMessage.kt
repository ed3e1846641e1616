package app.api

import android.os.Parcel
import android.os.Parcelable
import app.api.MessageBase.UserType

/**
 * A user's message made from a scanned image: the recognised text is the content, and the path of
 * the original picture is kept so the chat list can show it beside the text (ChatRecycleView) and
 * a tap can open it (ChatItemListener.onOriginImageClick).
 */
class ClientImageMessage(
    override var id: Long = System.currentTimeMillis(),
    override var content: String,
    var originImagePath: String,
    override var userType: UserType = UserType.CLIENT,
) : MessageBase(id, content, userType) {

    /**
     * Reads in the order writeToParcel writes: id, content, image path, user-type name. A null
     * string fails on `!!`.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        UserType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeString(originImagePath)
        // Stored by name and restored with valueOf, so renaming a UserType constant breaks reading
        // parcels written before the rename.
        parcel.writeString(userType.name)
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ClientImageMessage> {
        override fun createFromParcel(parcel: Parcel): ClientImageMessage {
            return ClientImageMessage(parcel)
        }

        override fun newArray(size: Int): Array<ClientImageMessage?> {
            return arrayOfNulls(size)
        }
    }
}

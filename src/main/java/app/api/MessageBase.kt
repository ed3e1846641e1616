/*
 * Base chat message holding an id that doubles as a millisecond timestamp, the text content and
 * the sender type. It is open so subclasses can override the fields and the parcel layout, and it
 * writes a long, then a string, then the enum name.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Chat message sent by the client or the bot
 */
open class MessageBase(
    open var id: Long,
    open var content: String,
    open var userType: UserType = UserType.CLIENT
) : Parcelable {

    /**
     * Stored in parcels by name, so renaming a constant breaks reading parcels written before the
     * rename.
     */
    enum class UserType {
        CLIENT, BOT
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        UserType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Treats id as epoch milliseconds; "H" gives hours 0–23, so midnight shows as 0:05.
     */
    fun getTimeString(dateOnly: Boolean = false): String {
        val date = Date(id)
        val datePattern = "dd.MM.yyyy"
        // Formatting uses the device's default time zone, and with dateOnly the result is just
        // dd.MM.yyyy.
        val format = SimpleDateFormat(if (dateOnly) datePattern else "$datePattern, H:mm", Locale("en"))
        return format.format(date)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(content)
        parcel.writeString(userType.name)
    }

    companion object CREATOR : Parcelable.Creator<MessageBase> {
        override fun createFromParcel(parcel: Parcel): MessageBase {
            return MessageBase(parcel)
        }

        override fun newArray(size: Int): Array<MessageBase?> {
            return arrayOfNulls(size)
        }
    }

}

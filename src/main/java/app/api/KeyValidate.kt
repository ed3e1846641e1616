/*
 * Pairs a key string with an Int id that defaults to 0, and parcels them as an int followed by a
 * string.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class KeyValidate(var id: Int = 0, val key: String) : Parcelable {
    /**
     * The read order must match writeToParcel, and a null key in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValidate> {
        override fun createFromParcel(parcel: Parcel): KeyValidate {
            return KeyValidate(parcel)
        }

        override fun newArray(size: Int): Array<KeyValidate?> {
            return arrayOfNulls(size)
        }
    }

}

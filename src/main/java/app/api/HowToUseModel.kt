/*
 * Holds a title, body text and an Int image value, made Parcelable by writing and reading them in
 * the same string, string, int order.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class HowToUseModel(
    var title: String,
    var content: String,
    var image: Int,
): Parcelable {
    /**
     * A null string in the parcel makes the !! throw, so both texts must be present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowToUseModel> {
        override fun createFromParcel(parcel: Parcel): HowToUseModel {
            return HowToUseModel(parcel)
        }

        override fun newArray(size: Int): Array<HowToUseModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * A Parcelable explore item with a topic, optional system text, guide strings and a description.
 * writeToParcel and SubItemExploreDataCreator must keep the same field order and types.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class SubItemExploreDataModel(
    var topic: String,
    var system: String? = null,
    var guide: List<String>,
    var description: String,
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Ghi dữ liệu theo đúng thứ tự và loại mà bạn muốn truyền tới Parcel.
        dest.writeString(topic)
        // system may be null, and it is read back with readString without !!.
        dest.writeString(system)
        dest.writeStringList(guide)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubItemExploreDataModel> =
            SubItemExploreDataCreator()
    }

    class SubItemExploreDataCreator : Parcelable.Creator<SubItemExploreDataModel> {
        /**
         * topic, guide and description use !!, so a null written for any of them throws here.
         */
        override fun createFromParcel(parcel: Parcel): SubItemExploreDataModel {
            return SubItemExploreDataModel(
                topic = parcel.readString()!!,
                system = parcel.readString(),
                guide = parcel.createStringArrayList()!!,
                description = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubItemExploreDataModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Writes a ContentType list as a count followed by each enum name; ParcelableContentListCreator,
 * linked through CREATOR, reads them back in the same order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class ParcelableContentList(val content: List<ContentType>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(content.size)
        // Names rather than ordinals are written, so reading depends on the constant names staying
        // the same.
        content.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableContentList> = ParcelableContentListCreator()
    }
}

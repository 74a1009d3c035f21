/*
 * Writes an ItemType list as a count and then each enum name; ParcelableItemListCreator reads it
 * back through CREATOR.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class ParcelableItemList(val content: List<ItemType>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(content.size)
        // Enum names are written, so renaming an ItemType constant breaks reading of data written
        // earlier.
        content.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ParcelableContentList(content=$content)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableItemList> = ParcelableItemListCreator()
    }
}

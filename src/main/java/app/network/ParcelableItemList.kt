/*
 * Carries a list of StoreItem2 through an Android Parcel. writeToParcel writes the item count and
 * then each item, and CREATOR reads them back in that same order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class ParcelableItemList(
    val items: List<StoreItem2> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParcelableItemList> {
        override fun createFromParcel(parcel: Parcel): ParcelableItemList {
            // The count is read first because it sets how many items follow; reading in any other
            // order would misalign the parcel.
            val size = parcel.readInt()
            val items = ArrayList<StoreItem2?>(size)
            repeat(size) {
                items += parcel.readParcelable<StoreItem2>(ParcelableItemList::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            return ParcelableItemList(items as List<StoreItem2>)
        }

        override fun newArray(size: Int): Array<ParcelableItemList?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach { item ->
            dest.writeParcelable(item, flags)
        }
    }
}

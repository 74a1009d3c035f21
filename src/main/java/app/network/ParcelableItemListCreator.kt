/*
 * Rebuilds a ParcelableItemList by reading the count and then that many ItemType names, in write
 * order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class ParcelableItemListCreator : Parcelable.Creator<ParcelableItemList> {
    override fun createFromParcel(parcel: Parcel): ParcelableItemList {
        val size = parcel.readInt()
        val content = ArrayList<ItemType>(size)
        for (i in 0..<size) {
            // Throws on a null string or on a name that no ItemType constant has.
            content += ItemType.valueOf(parcel.readString()!!)
        }
        return ParcelableItemList(content)
    }

    override fun newArray(size: Int): Array<ParcelableItemList?> {
        return arrayOfNulls(size)
    }

}

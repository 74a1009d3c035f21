/*
 * Rebuilds a ParcelableContentList by reading the count and section names in the same order that
 * ParcelableContentList.writeToParcel writes them.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class ContentListCreator : Parcelable.Creator<ParcelableContentList> {
    override fun newArray(size: Int): Array<ParcelableContentList?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): ParcelableContentList {
        val size = source.readInt()
        val list = ArrayList<PlaceDetailsFragment.Section>(size)
        repeat(size) {
            list.add(
                PlaceDetailsFragment.Section
                    .valueOf(source.readString()!!)
            )
        }
        return ParcelableContentList(list)
    }
}

/*
 * Pairs a search target's keyword with its id; the bottom sheet listener copies the keyword into
 * the search input and hands the id to analytics and the shop screen.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class SearchTarget(
    val keyword: String = "",
    val id: Long = 0L
) : Parcelable {
    override fun toString(): String = "gDY(onTransact=$keyword, asInterface=$id)"

    /**
     * Written keyword then id, the order createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchTarget> {
        override fun createFromParcel(parcel: Parcel): SearchTarget = SearchTarget(
            keyword = parcel.readString()!!,
            id = parcel.readLong()
        )

        override fun newArray(size: Int): Array<SearchTarget?> = arrayOfNulls(size)
    }
}

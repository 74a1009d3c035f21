/*
 * Stores a keyword with its timestamp as a Parcelable value, defaulting to an empty keyword and 0.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable keyword and timestamp pair.
 */
data class SearchHistoryItem(
    val keyword: String = "",
    val timestamp: Long = 0L
) : Parcelable {
    override fun toString(): String = "$keyword, asBinder=$timestamp)"

    /**
     * Keyword is written before timestamp, the order createFromParcel reads in; changing one side
     * without the other shifts the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchHistoryItem> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryItem {
            return SearchHistoryItem(
                keyword = parcel.readString()!!,
                timestamp = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SearchHistoryItem?> = arrayOfNulls(size)
    }
}

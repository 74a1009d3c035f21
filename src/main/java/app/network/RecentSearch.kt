/*
 * Keeps a searched keyword with its timestamp and lets it travel through a Parcel.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class RecentSearch(
    val keyword: String = "",
    val timestamp: Long = 0L
) : Parcelable {
    override fun toString(): String = "gDV(onTransact=$keyword, asInterface=$timestamp)"

    /**
     * createFromParcel reads keyword then timestamp, so this write order must match it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecentSearch> {
        /**
         * readString()!! fails on a null keyword entry.
         */
        override fun createFromParcel(parcel: Parcel): RecentSearch = RecentSearch(
            keyword = parcel.readString()!!,
            timestamp = parcel.readLong()
        )

        override fun newArray(size: Int): Array<RecentSearch?> = arrayOfNulls(size)
    }
}

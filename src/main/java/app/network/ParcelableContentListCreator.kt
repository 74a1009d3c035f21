/*
 * Rebuilds a ParcelableContentList from the count and enum names that writeToParcel stores.
 */
package app.network

import android.content.Context
import android.media.AudioManager
import android.os.Parcel
import android.os.Parcelable

class ParcelableContentListCreator : Parcelable.Creator<ParcelableContentList> {
    override fun createFromParcel(parcel: Parcel): ParcelableContentList {
        // One int and then that many strings, mirroring the write order; a negative count makes
        // the ArrayList constructor throw.
        val size = parcel.readInt()
        val content = ArrayList<ContentType>(size)
        for (i in 0..<size) {
            // A null string throws at !!, and a name with no matching ContentType constant makes
            // valueOf throw IllegalArgumentException.
            content += ContentType.valueOf(parcel.readString()!!)
        }
        return ParcelableContentList(content)
    }

    override fun newArray(size: Int): Array<ParcelableContentList?> {
        return arrayOfNulls(size)
    }

    companion object {
        /**
         * Ringer mode from the most recent query in readRingerMode.
         */
        @JvmField
        var cachedRingerMode = 0

        /**
         * Number of readRingerMode calls so far; its remainder decides when a fresh query happens.
         */
        @JvmField
        var readCount = 0

        // Queries the ringer mode on the first call and then once every 6912983 calls;
        // in between the cached value is returned.
        @JvmStatic
        fun readRingerMode(): Int {
            val count = readCount
            val remainder = count % 6912983
            readCount = count + 1
            if (remainder != 0) {
                return cachedRingerMode
            }
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Context
            cachedRingerMode = (application.getSystemService("audio") as AudioManager).ringerMode
            return cachedRingerMode
        }
    }
}

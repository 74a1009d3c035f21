/*
 * Holds push notification data that Gson maps by serialized name, and passes it through Android
 * parcels. writeToParcel and PushParcelCreator use the same order: Long, String, Long, String.
 */
package net.dravonix.ssmarket.core.model.fcm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMPushData(
    @field:SerializedName(value = "pnIdx")
    var pnIdx: Long = 0L,

    @field:SerializedName(value = "pushType")
    var pushType: String = "",

    @field:SerializedName(value = "targetIdx")
    var targetIdx: Long = 0L,

    @field:SerializedName(value = "url")
    var url: String = ""
) : Parcelable {

    /**
     * Only pushType decides non-emptiness; pnIdx, targetIdx and url may still hold their defaults
     * of 0 and the empty string.
     */
    fun isNotEmpty(): Boolean = (pushType.isNotEmpty())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(pnIdx)
            writeString(pushType)
            writeLong(targetIdx)
            writeString(url)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FCMPushData> = PushParcelCreator()
    }

    class PushParcelCreator: Parcelable.Creator<FCMPushData> {
        override fun createFromParcel(parcel: Parcel): FCMPushData {
            // Reads fields in the order they were written; a null string read fails the non-null
            // assertion.
            return FCMPushData(parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FCMPushData?> = arrayOfNulls(size)

    }
}

/*
 * Holds chat push fields that Gson maps by their serialized names, and carries them between
 * Android components as a Parcelable. writeToParcel and ChatParcelCreator must keep the same field
 * order, because parcels are read back by position.
 */
package net.dravonix.ssmarket.core.model.fcm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FCMChatData(
    @field:SerializedName(value = "channelId")
    var channelId: String = "",

    @field:SerializedName(value = "channelName")
    var channelName: String = "",

    @field:SerializedName(value = "channelType")
    var channelType: String = "",

    @field:SerializedName(value = "messageType")
    var messageType: String = "",

    @field:SerializedName(value = "opponentId")
    var opponentId: String = ""
): Parcelable {

    /**
     * Returns true if any one of the five fields is an empty string, so isNotEmpty needs all five
     * set; for example, an empty opponentId alone makes the data empty.
     */
    fun isEmpty(): Boolean =
        channelId.isEmpty() || channelName.isEmpty() || channelType.isEmpty() || messageType.isEmpty() || opponentId.isEmpty()
    fun isNotEmpty(): Boolean = !isEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(channelId)
            writeString(channelName)
            writeString(channelType)
            writeString(messageType)
            writeString(opponentId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FCMChatData> = ChatParcelCreator()
    }

    class ChatParcelCreator: Parcelable.Creator<FCMChatData> {
        override fun createFromParcel(parcel: Parcel): FCMChatData {
            // Reads the five strings in the order they were written; the non-null assertion throws
            // if any read returns null.
            return FCMChatData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FCMChatData?> = arrayOfNulls(size)

    }
}

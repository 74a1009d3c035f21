/*
 * Holds a list of messages read by their JSON field names; each message can also be written to an
 * Android Parcel and rebuilt from one through its CREATOR.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * 메시지 목록 응답 클래스
 */
data class MessageList(
    @field:SerializedName("items") val items: List<Message2> = emptyList()
) : ApiResponse2() {

    data class Message2(
        @field:SerializedName("content") var content: String = "",
        @field:SerializedName("reservedMsgId") val reservedMsgId: Long = 0L,
        @field:SerializedName("seq") val seq: Long = 0L
    ) : Parcelable {

        /**
         * Writes content, reservedMsgId, then seq; createFromParcel reads them back in this same
         * order, so both must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeLong(reservedMsgId)
            parcel.writeLong(seq)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * Exposes CREATOR as a static Java field, which is where Android looks up a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Message2> {
                override fun createFromParcel(parcel: Parcel): Message2 {
                    return Message2(parcel.readString()!!, parcel.readLong(), parcel.readLong())
                }

                override fun newArray(size: Int): Array<Message2?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

/*
 * Carries a pay-info response, parsed by Gson into a content object, so it can be passed through
 * Android Parcels. The outer class hands all writing and reading to the nested PayInfo, whose
 * three longs are written and read in one fixed order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayInfoParcel(
    @SerializedName("content")
    val content: PayInfo = PayInfo(),
) : ApiResponse2(), Parcelable {
    data class PayInfo(
        @SerializedName("nowCash")
        val nowCash: Long = 0,
        @SerializedName("payDate")
        val payDate: Long = 0,
        @SerializedName("downloadDeadLine")
        val downloadDeadLine: Long = 0,
    ) : Parcelable {
        class PayInfoCreator() : Parcelable.Creator<PayInfo> {
            override fun createFromParcel(source: Parcel): PayInfo {
                // Reads by position, so the order must match writeToParcel: nowCash, payDate,
                // downloadDeadLine; for example, 5, 10 and 20 written come back as those same
                // three fields.
                return PayInfo(
                    source.readLong(),
                    source.readLong(),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<PayInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(nowCash)
            dest.writeLong(payDate)
            dest.writeLong(downloadDeadLine)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayInfo> = PayInfoCreator()
        }
    }

    class PayInfoParcelCreator: Parcelable.Creator<PayInfoParcel> {
        override fun createFromParcel(source: Parcel): PayInfoParcel {
            // Only content's three longs are read back; nothing else on the outer object is
            // restored from the parcel.
            return PayInfoParcel(content = PayInfo.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int) = arrayOfNulls<PayInfoParcel>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the content longs, which is exactly what PayInfoParcelCreator reads.
        content.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfoParcel> = PayInfoParcelCreator()
    }
}

/*
 * Carries three cash totals read from a Gson response and lets them cross an Android Parcel.
 * ContentParcel writes nothing of its own and delegates to ContentData, which writes three longs
 * in a fixed order. On the way back, PayloadCreator hands the parcel straight to
 * ContentData.CREATOR. The parcel holds no field names, so the write order and the read order must
 * stay identical.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentParcel(

        @SerializedName("content")
        val content: ContentData = ContentData()
) : ApiResponse2(), Parcelable
{
        override fun describeContents(): Int
        {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
                // Only content is written, so the parcel holds exactly three longs and nothing
                // else from this object.
                content.writeToParcel(parcel, flags)
        }

        companion object
        {
                @JvmField
                val CREATOR: Parcelable.Creator<ContentParcel> = PayloadCreator()
        }

        class PayloadCreator: Parcelable.Creator<ContentParcel>
        {
                override fun createFromParcel(parcel: Parcel): ContentParcel
                {
                        return ContentParcel(ContentData.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<ContentParcel?>
                {
                        return arrayOfNulls(size)
                }
        }
}

data class ContentData(

        @SerializedName("nowCash")
        val nowCash: Long = 0L,

        @SerializedName("refundableCash")
        val refundableCash: Long = 0L,

        @SerializedName("noneRefundableCash")
        val noneRefundableCash: Long = 0L
) : Parcelable
{
        override fun describeContents(): Int
        {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
                // Writes nowCash, then refundableCash, then noneRefundableCash; ContentCreator
                // reads in this order, so reordering either side silently swaps values.
                parcel.writeLong(nowCash)
                parcel.writeLong(refundableCash)
                parcel.writeLong(noneRefundableCash)
        }

        companion object
        {
                @JvmField
                val CREATOR: Parcelable.Creator<ContentData> = ContentCreator()
        }

        class ContentCreator: Parcelable.Creator<ContentData>
        {
                override fun createFromParcel(parcel: Parcel): ContentData
                {
                        // Kotlin evaluates arguments left to right, so the three reads fill the
                        // fields in the order they were written.
                        return ContentData(
                                parcel.readLong(),
                                parcel.readLong(),
                                parcel.readLong()
                        )
                }

                override fun newArray(size: Int): Array<ContentData?>
                {
                        return arrayOfNulls(size)
                }
        }
}

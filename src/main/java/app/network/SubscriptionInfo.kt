/*
 * Models a subscription reply that Gson reads and that is Parcelable, so it can be passed in
 * Android Intents or Bundles. The outer class has no parcel data of its own. Its writeToParcel
 * delegates to the nested detail, and its CREATOR rebuilds that detail through the nested CREATOR
 * and wraps it. Writer and reader must therefore handle the same fields in the same order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionInfo (
    @SerializedName("content")
    val content: SubscriptionDetail = SubscriptionDetail()
) : ApiResponse2(), Parcelable {
    data class SubscriptionDetail (
        @SerializedName("isRefundable")
        val isRefundable: Boolean = false,
        @SerializedName("nextSubRenewed")
        val nextSubscribeRenewed: Boolean = false,
        @SerializedName("startDate")
        val startDate: Long = 0,
        @SerializedName("endDate")
        val endDate: Long = 0,
        @SerializedName("nextPlanStartDate")
        val nextPlanStartDate: Long = 0,
        @SerializedName("unsubscribeNote")
        val unsubscribeNote: List<String> = emptyList(),
        /** Whether the subscription may be cancelled now and whether a new payment holds it back (JSON names a guess). */
        @SerializedName("isCancelable")
        val isCancelable: Boolean = true,
        @SerializedName("isRestricted")
        val isRestricted: Boolean = false,
    ) : Parcelable {

        /**
         * Booleans are written as the ints 1 or 0. This field order is the layout that
         * createFromParcel reads back, so any added field must change both in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isRefundable) 1 else 0)
            dest.writeInt(if (nextSubscribeRenewed) 1 else 0)
            dest.writeLong(startDate)
            dest.writeLong(endDate)
            dest.writeLong(nextPlanStartDate)
            // writeStringList writes a count and then each string, and createStringArrayList reads
            // that back.
            dest.writeStringList(unsubscribeNote)
            dest.writeInt(if (isCancelable) 1 else 0)
            dest.writeInt(if (isRestricted) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubscriptionDetail> =
                object : Parcelable.Creator<SubscriptionDetail> {
                    override fun createFromParcel(source: Parcel): SubscriptionDetail {
                        // Arguments are positional and match the write order; for example,
                        // isRefundable=true and nextSubscribeRenewed=false are written as 1, 0 and
                        // read back as true, false. The !! holds for parcels written here, because
                        // writeToParcel always writes a non-null list.
                        return SubscriptionDetail(
                            source.readInt() != 0,
                            source.readInt() != 0,
                            source.readLong(),
                            source.readLong(),
                            source.readLong(),
                            source.createStringArrayList()!!,
                            source.readInt() != 0,
                            source.readInt() != 0,
                        )
                    }

                    // Required by the Parcelable contract; every slot of the array starts as null.
                    override fun newArray(size: Int): Array<SubscriptionDetail?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * No header comes before the detail, so this parcel's layout is exactly the detail's layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfo> =
            object : Parcelable.Creator<SubscriptionInfo> {
                override fun createFromParcel(source: Parcel): SubscriptionInfo {
                    // Reads straight from the current parcel position, matching the headerless
                    // write above.
                    return SubscriptionInfo(SubscriptionDetail.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<SubscriptionInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

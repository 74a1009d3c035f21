/*
 * Holds a membership response whose fields are bound to JSON keys and lets it pass through an
 * Android Parcel. Writing is nested: MembershipInfo writes only its content, MembershipContent
 * writes its own fields and hands off to GlobalMembership partway through, and each creator reads
 * the same fields in the same order. Any change to a write order must be mirrored in the matching
 * createFromParcel, or later fields are read from the wrong bytes. Enums travel as their names and
 * are restored with valueOf.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class MembershipInfo(
    @SerializedName("content") val content: MembershipContent = MembershipContent()
) : ApiResponse2(), Parcelable {

    /**
     * Only content is written, so anything held outside content is not part of the parcel and
     * cannot be restored by the creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class MembershipInfoCreator : Parcelable.Creator<MembershipInfo> {
        /**
         * Reads from the parcel's current position, which must be where writeToParcel began
         * writing content.
         */
        override fun createFromParcel(parcel: Parcel) = MembershipInfo(MembershipContent.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<MembershipInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipInfo> = MembershipInfoCreator()
    }

    /**
     * Every field has a default, so MembershipContent() builds the empty value that MembershipInfo
     * uses by default.
     */
    data class MembershipContent(
        @SerializedName("storeImage") val storeImage: String = "",
        @SerializedName("sinsangCashBalance") val sinsangCashBalance: Long = 0L,
        @SerializedName("sinsangPayAccountNum") val sinsangPayAccountNum: Int = 0,
        @SerializedName("certification") val certification: String = "",
        @SerializedName("gmbsStore") val globalMembershipInfo: GlobalMembership = GlobalMembership(),
        @SerializedName("sinsangPlusActive") val sinsangPlusActive: Boolean = false,
        @SerializedName("availableCouponCount") val availableCouponCount: Long = 0L
    ) : Parcelable {

        /**
         * Order is string, long, int, string, nested GlobalMembership, boolean as int, long; the
         * creator reads in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeImage)
            parcel.writeLong(sinsangCashBalance)
            parcel.writeInt(sinsangPayAccountNum)
            parcel.writeString(certification)
            globalMembershipInfo.writeToParcel(parcel, flags)
            // A Boolean is stored as an int, 1 or 0; reading treats any nonzero value as true.
            parcel.writeInt(if (sinsangPlusActive) 1 else 0)
            parcel.writeLong(availableCouponCount)
        }

        override fun describeContents(): Int = 0

        class MembershipContentCreator : Parcelable.Creator<MembershipContent> {
            override fun createFromParcel(parcel: Parcel): MembershipContent {
                // If the parcel holds a null string here, the !! throws a NullPointerException.
                val storeImage = parcel.readString()!!
                val sinsangCashBalance = parcel.readLong()
                val sinsangPayAccountNum = parcel.readInt()
                val certification = parcel.readString()!!
                // The nested read must come between certification and sinsangPlusActive to match
                // where writeToParcel placed it.
                val globalMembershipInfo = GlobalMembership.CREATOR.createFromParcel(parcel)
                val sinsangPlusActive = parcel.readInt() != 0
                // The last long is read inline as the final argument, after the reads above, so
                // the order still matches the write.
                return MembershipContent(storeImage, sinsangCashBalance, sinsangPayAccountNum, certification, globalMembershipInfo, sinsangPlusActive, parcel.readLong())
            }

            override fun newArray(size: Int): Array<MembershipContent?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MembershipContent> = MembershipContentCreator()
        }

        /**
         * The defaults are NOT_JOINED, EXPERIENCE_EXPIRED, zero dates and an empty dDay.
         */
        data class GlobalMembership(
            @SerializedName("status") val status: MembershipStatus = MembershipStatus.NOT_JOINED,
            @SerializedName("subscriptionStatus") val subscriptionStatus: SubscriptionStatus3 = SubscriptionStatus3.EXPERIENCE_EXPIRED,
            @SerializedName("startDate") val startDate: Long = 0L,
            @SerializedName("endDate") val endDate: Long = 0L,
            @SerializedName("dDay") val dDay: String = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Enums are written by name, so reading depends on the constant names staying the
                // same.
                parcel.writeString(status.name)
                parcel.writeString(subscriptionStatus.name)
                parcel.writeLong(startDate)
                parcel.writeLong(endDate)
                parcel.writeString(dDay)
            }

            override fun describeContents(): Int = 0

            class GlobalMembershipCreator : Parcelable.Creator<GlobalMembership> {
                override fun createFromParcel(parcel: Parcel): GlobalMembership {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant.
                    val status = MembershipStatus.valueOf(parcel.readString()!!)
                    val subscriptionStatus = SubscriptionStatus3.valueOf(parcel.readString()!!)
                    val startDate = parcel.readLong()
                    val endDate = parcel.readLong()
                    val dDay = parcel.readString()!!
                    return GlobalMembership(status, subscriptionStatus, startDate, endDate, dDay)
                }

                override fun newArray(size: Int): Array<GlobalMembership?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GlobalMembership> = GlobalMembershipCreator()
            }
        }
    }
}

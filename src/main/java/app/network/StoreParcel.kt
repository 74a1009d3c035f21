/*
 * Holds a store's account, settings and membership data from an API response and lets it pass
 * between Android components as a Parcel. StoreParcel wraps one StoreInfo and hands its parcel
 * writing and reading straight to it, so both share one flat layout. StoreInfo's writeToParcel and
 * its Parcel constructor must agree field by field on order and type; adding, removing or
 * reordering a property means changing both in step.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class StoreParcel(
    @SerializedName("content") var content: StoreInfo = StoreInfo(),
) : ApiResponse2(), Parcelable {
    /**
     * Every property has a default, so an instance can be built with no arguments.
     */
    data class StoreInfo(
        @SerializedName("appVersion") var appVersion: String = "",
        @SerializedName("balance") var balance: Int = 0,
        @SerializedName("bankAccountCount") var bankAccountCount: Int = 0,
        @SerializedName("isParcelAvailable") var isParcelAvailable: Int = 0,
        @SerializedName("location") var location: String = "",
        @SerializedName("noInterruptMode") var noInterruptMode: Boolean = false,
        @SerializedName("noInterruptTime") var noInterruptTime: String = "",
        @SerializedName("parcelCharge") var parcelCharge: Int = 0,
        @SerializedName("pushMode") var pushMode: Boolean = false,
        @SerializedName("storeName") var storeName: String = "",
        @SerializedName("wmStatus") var wmStatus: Int = 0,
        @SerializedName("storeImage") var storeImage: String = "",
        @SerializedName("sinsangCashBalance") var sinsangCashBalance: Long = 0L,
        @SerializedName("sinsangPayAccountNum") var sinsangPayAccountNum: Int = 0,
        @SerializedName("certification") var certification: String = "",
        @SerializedName("membershipStatus") val membershipStatus: MembershipStatus = MembershipStatus.NOT_JOINED,
        @SerializedName("currentMembershipPlan") val currentMembershipPlan: MembershipPlan = MembershipPlan(),
        @SerializedName("mbsBannerUrl") val mbsBannerUrl: String = "",
        @SerializedName("mbsDDay") val mbsDDay: String = "",
        @SerializedName("isMbsTarget") val isMbsTarget: Boolean = false,
        @SerializedName("isShowMbsUnsubscriptionPopup") val isShowMbsUnsubscriptionPopup: Boolean = false,
    ) : Parcelable {

        // Reads values in exactly the order writeToParcel writes them; any mismatch shifts every
        // later read. Booleans come back as ints, so 1 becomes true and 0 becomes false. The !!
        // calls throw if a null string was read. valueOf throws if the stored name matches no
        // MembershipStatus constant.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            MembershipStatus.valueOf(parcel.readString()!!),
            parcel.readParcelable(StoreInfo::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun toString(): String {
            return "d(appVersion=$appVersion, balance=$balance, bankAccountCount=$bankAccountCount, " +
                "isParcelAvailable=$isParcelAvailable, location=$location, noInterruptMode=$noInterruptMode, " +
                "noInterruptTime=$noInterruptTime, parcelCharge=$parcelCharge, pushMode=$pushMode, " +
                "storeName=$storeName, wmStatus=$wmStatus, storeImage=$storeImage, " +
                "sinsangCashBalance=$sinsangCashBalance, sinsangPayAccountNum=$sinsangPayAccountNum, " +
                "certification=$certification, membershipStatus=$membershipStatus, " +
                "currentMembershipPlan=$currentMembershipPlan, mbsBannerUrl=$mbsBannerUrl, mbsDDay=$mbsDDay, " +
                "isMbsTarget=$isMbsTarget, isShowMbsUnsubscriptionPopup=$isShowMbsUnsubscriptionPopup)"
        }

        // Booleans are written as 1 or 0, because each is read back as an int compared against
        // zero.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appVersion)
            parcel.writeInt(balance)
            parcel.writeInt(bankAccountCount)
            parcel.writeInt(isParcelAvailable)
            parcel.writeString(location)
            parcel.writeInt(if (noInterruptMode) 1 else 0)
            parcel.writeString(noInterruptTime)
            parcel.writeInt(parcelCharge)
            parcel.writeInt(if (pushMode) 1 else 0)
            parcel.writeString(storeName)
            parcel.writeInt(wmStatus)
            parcel.writeString(storeImage)
            parcel.writeLong(sinsangCashBalance)
            parcel.writeInt(sinsangPayAccountNum)
            parcel.writeString(certification)
            // The enum is stored by its constant name, so renaming a constant breaks parcels
            // written under the old name.
            parcel.writeString(membershipStatus.name)
            // The plan is written with a type header and read back through StoreInfo's class
            // loader.
            parcel.writeParcelable(currentMembershipPlan, flags)
            parcel.writeString(mbsBannerUrl)
            parcel.writeString(mbsDDay)
            parcel.writeInt(if (isMbsTarget) 1 else 0)
            parcel.writeInt(if (isShowMbsUnsubscriptionPopup) 1 else 0)
        }

        // Returning 0 marks the parcel as holding no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Android finds this creator through the CREATOR name and uses it to rebuild StoreInfo
        // instances and typed arrays.
        companion object CREATOR : Parcelable.Creator<StoreInfo> {
            override fun createFromParcel(parcel: Parcel): StoreInfo {
                return StoreInfo(parcel)
            }

            override fun newArray(size: Int): Array<StoreInfo?> {
                // The returned array holds only nulls, and its slots are filled later.
                return arrayOfNulls(size)
            }
        }
    }

    // The content is written inline, without a Parcelable header.
    constructor(parcel: Parcel) : this(
        StoreInfo.CREATOR.createFromParcel(parcel),
    )

    override fun toString(): String {
        return "cpO(content=$content)"
    }

    /**
     * Only content is written, so no state inherited from ApiResponse2 is carried across the
     * parcel. The StoreParcel constructor relies on this headerless layout when it calls
     * StoreInfo.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds StoreParcel instances from parcels written by writeToParcel above. The first value it
     * reads is StoreInfo's appVersion string, with no wrapper data in front.
     */
    companion object CREATOR : Parcelable.Creator<StoreParcel> {
        override fun createFromParcel(parcel: Parcel): StoreParcel {
            return StoreParcel(parcel)
        }

        override fun newArray(size: Int): Array<StoreParcel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one subscription's plan, payment amounts, dates, staff entries and icon, mapped to JSON
 * keys through @SerializedName and passable between components as a Parcelable. writeToParcel and
 * createFromParcel walk the fields in the same order, which is what lets a parcel rebuild the
 * object.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so constructing with no arguments yields zeros, empty strings, an
 * empty list and false.
 */
data class SubscriptionInfo2(
    @SerializedName(value = "days") val days: Long = 0,
    @SerializedName(value = "endDate") val endDate: Long = 0,
    @SerializedName(value = "nextPaymentAmount") val nextPaymentAmount: Int = 0,
    @SerializedName(value = "nextPaymentDate") val nextPaymentDate: Long = 0,
    @SerializedName(value = "paidAmount") val paidAmount: Int = 0,
    @SerializedName(value = "planTitle") val planTitle: String = "",
    @SerializedName(value = "staffInfo") val staffInfo: List<String> = emptyList(),
    @SerializedName(value = "startDate") val startDate: Long = 0,
    @SerializedName(value = "subTitle") val subTitle: String = "",
    @SerializedName(value = "iconUrl") val iconUrl: String = "",
    @SerializedName(value = "isAdditionalSub") val isAdditionalSub: Boolean = false
) : Parcelable {
    /**
     * Prints every field in declaration order, each under the label written here rather than under
     * its property name.
     */
    override fun toString(): String =
        "cxk(asInterface=$days, RemoteActionCompatParcelizer=$endDate, onTransact=$nextPaymentAmount" +
            ", asBinder=$nextPaymentDate, read=$paidAmount, onConnectionSuspended=$planTitle" +
            ", onConnectionFailed=$staffInfo, onConnected=$startDate, IconCompatParcelizer=$subTitle" +
            ", write=$iconUrl, MediaBrowserCompatItemReceiver=$isAdditionalSub)"

    override fun describeContents(): Int = 0

    /**
     * The order and types here must match createFromParcel exactly: Long, Long, Int, Long, Int,
     * String, string list, Long, String, String, Int. Reordering one side corrupts every later
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(days)
        dest.writeLong(endDate)
        dest.writeInt(nextPaymentAmount)
        dest.writeLong(nextPaymentDate)
        dest.writeInt(paidAmount)
        dest.writeString(planTitle)
        dest.writeStringList(staffInfo)
        dest.writeLong(startDate)
        dest.writeString(subTitle)
        dest.writeString(iconUrl)
        // The Boolean is written as 1 or 0, and reading treats any non-zero Int as true.
        dest.writeInt(if (isAdditionalSub) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionInfo2> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInfo2 = SubscriptionInfo2(
            days = parcel.readLong(),
            endDate = parcel.readLong(),
            nextPaymentAmount = parcel.readInt(),
            nextPaymentDate = parcel.readLong(),
            paidAmount = parcel.readInt(),
            planTitle = parcel.readString()!!,
            staffInfo = parcel.createStringArrayList()!!,
            startDate = parcel.readLong(),
            subTitle = parcel.readString()!!,
            iconUrl = parcel.readString()!!,
            isAdditionalSub = parcel.readInt() != 0
        )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SubscriptionInfo2?> = arrayOfNulls(size)
    }
}

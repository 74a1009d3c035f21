package app.network

import android.os.Parcel
import android.os.Parcelable

/** The plan a seller pays for: the plan select screen hands it to the membership's pay web screen. */
object MembershipPlans {
    data class Plan(
        val planId: Long,
        val planName: String,
        val planPrice: Long,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(planId)
            parcel.writeString(planName)
            parcel.writeLong(planPrice)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Plan> {
            override fun createFromParcel(parcel: Parcel): Plan =
                Plan(parcel.readLong(), parcel.readString().orEmpty(), parcel.readLong())

            override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
        }
    }
}

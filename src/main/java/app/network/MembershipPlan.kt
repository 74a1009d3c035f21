package app.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A membership plan as the server names it: its id and its display name. Parcelable, as
 * StoreParcel carries it.
 */
data class MembershipPlan(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MembershipPlan> {
        override fun createFromParcel(parcel: Parcel): MembershipPlan =
            MembershipPlan(parcel.readLong(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<MembershipPlan?> = arrayOfNulls(size)
    }
}

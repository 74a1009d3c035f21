package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of a seller membership payment (DomeMbsPayInfosViewModel): its title and text. A payment
 * in points also carries the paid ([id]) and free ([secondaryId]) points spent, -1 when none, shown
 * under the line when [selected] (the payment was in points); [highlighted] is the third argument the
 * view model passes, always false. Written from its callers (PayInfoGroup, the view model and the
 * visibility constraints that read id, secondaryId and selected); the points read are a guess.
 */
class PayInfoContent(
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val highlighted: Boolean = false,
    @JvmField val id: Long = -1L,
    @JvmField val secondaryId: Long = -1L,
    @JvmField val selected: Boolean = false,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeInt(if (highlighted) 1 else 0)
        dest.writeLong(id)
        dest.writeLong(secondaryId)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfoContent> = object : Parcelable.Creator<PayInfoContent> {
            override fun createFromParcel(parcel: Parcel) = PayInfoContent(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() == 1,
                parcel.readLong(), parcel.readLong(), parcel.readInt() == 1,
            )

            override fun newArray(size: Int): Array<PayInfoContent?> = arrayOfNulls(size)
        }
    }
}

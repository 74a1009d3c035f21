/*
 * Holds one chosen color, size, count and price, and makes it Parcelable so it can pass between
 * Android components. writeToParcel and the Parcel constructor must use the same field order
 * (string, long, long, string), or values shift on reading.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

@Keep
@Suppress("unused")
data class SelectedOption(
    @SerializedName("color")
    var color: String = "",
    @SerializedName("count")
    var count: Long = 0,
    @SerializedName("price")
    var price: Long = 0,
    @SerializedName("size")
    var size: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeLong(count)
        parcel.writeLong(price)
        parcel.writeString(size)
    }

    private object OptionCreator : Parcelable.Creator<SelectedOption> {
        override fun createFromParcel(parcel: Parcel): SelectedOption {
            return SelectedOption(parcel)
        }

        override fun newArray(size: Int): Array<SelectedOption?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up, and it
     * delegates to the private creator object.
     */
    companion object CREATOR : Parcelable.Creator<SelectedOption> by OptionCreator
}

package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * One measured value of a size (the detail-size input): the size name, the measured part's key
 * and description, and its value (-1.0 while not entered). Written from its callers (the detail
 * size screen, SizeOption, GoodsWrapper).
 */
data class DetailSize(
    @SerializedName("size") val size: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("value") var value: Double = -1.0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(desc)
        parcel.writeString(key)
        parcel.writeDouble(value)
    }

    /** The cell's heading on the detail-size screen and its entered value (DomeUploadDetailSizeCompose). */
    fun label(): String = "$size $desc"
    fun amount(): Double = value

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailSize> {
        override fun createFromParcel(parcel: Parcel): DetailSize =
            DetailSize(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readDouble())

        override fun newArray(size: Int): Array<DetailSize?> = arrayOfNulls(size)
    }
}

package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * A material of the upload options (ProductOptions.OptionSet.materials): its id and the name the
 * mixture selector shows (DomeUploadActivity hands them to DomeUploadMixtureActivity as KeyedItems).
 */
class Material(
    @SerializedName("id") val id: Long = -1,
    @SerializedName("name") val name: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Material> {
        override fun createFromParcel(parcel: Parcel): Material = Material(parcel.readLong(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<Material?> = arrayOfNulls(size)
    }
}

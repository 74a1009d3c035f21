package app.network

import android.os.Parcel
import android.os.Parcelable

/**
 * A material of the upload options (ProductOptions.OptionSet.materials). Its only caller parcels
 * it through writeToParcel and CREATOR; no caller names a field, so it holds none.
 */
class Material : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Material> {
        override fun createFromParcel(parcel: Parcel): Material = Material()

        override fun newArray(size: Int): Array<Material?> = arrayOfNulls(size)
    }
}

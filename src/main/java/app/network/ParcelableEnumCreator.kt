/*
 * Restores an ImageSize from its constant name stored as a parcel string. A null or unrecognised
 * name throws instead of returning a default.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

public object ParcelableEnumCreator : Parcelable.Creator<ImageSize> {
  override fun createFromParcel(parcel: Parcel): ImageSize {
    val sizeName = parcel.readString()!!
    return ImageSize.valueOf(sizeName)
  }

  override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
}

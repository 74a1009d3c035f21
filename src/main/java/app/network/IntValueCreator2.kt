/*
 * Rebuilds an IconSpec from a single int read from the parcel, which the writer must have written
 * first.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

public object IntValueCreator2 : Parcelable.Creator<IconSpec> {
  override fun createFromParcel(parcel: Parcel): IconSpec {
    val size = parcel.readInt()
    return IconSpec(size)
  }

  override fun newArray(size: Int): Array<IconSpec?> {
    return arrayOfNulls(size)
  }
}

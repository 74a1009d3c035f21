/*
 * Rebuilds a RatingInfo from a parcel by reading its five fields in a fixed order. Each nullable
 * object or int field is preceded by an int flag, where zero means null, so the writer must emit
 * the same order and flags.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

public object CompositeParcelCreator : Parcelable.Creator<RatingInfo> {
  override fun createFromParcel(parcel: Parcel): RatingInfo {
    val style: TextStyle?
    if (parcel.readInt() == 0) {
      style = null
    } else {
      style = TextStyle.CREATOR.createFromParcel(parcel)
    }

    // No flag comes before this field, because readString itself returns null when a null string
    // was written.
    val iconKey = parcel.readString()

    val backgroundColor: IconSpec?
    if (parcel.readInt() == 0) {
      backgroundColor = null
    } else {
      backgroundColor = IconSpec.CREATOR.createFromParcel(parcel)
    }

    val alternativeText = parcel.readString()

    val count: Int?
    if (parcel.readInt() == 0) {
      count = null
    } else {
      count = parcel.readInt()
    }

    return RatingInfo(style, iconKey, backgroundColor, alternativeText, count)
  }

  override fun newArray(size: Int): Array<RatingInfo?> = arrayOfNulls(size)
}

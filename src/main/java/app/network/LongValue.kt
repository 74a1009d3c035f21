/*
 * Carries one Long through a Parcel as a list item, passing 104 to ListViewType; writeToParcel and
 * LongCreator write and read that single value symmetrically.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class LongValue(
    val value: Long = 0,
) : ListViewType(104) {
  override fun writeToParcel(f: Parcel, i: Int) {
    f.writeLong(value)
  }

  override fun describeContents(): Int = 0

  override fun toString(): String = "fxU(asInterface=$value)"

  class LongCreator : Parcelable.Creator<LongValue> {
    override fun createFromParcel(parcel: Parcel): LongValue {
      return LongValue(parcel.readLong())
    }

    override fun newArray(size: Int): Array<LongValue?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LongValue> = LongCreator()
  }
}

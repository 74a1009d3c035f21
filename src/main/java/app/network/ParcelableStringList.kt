/*
 * Parcels a string list with a Long and a String, passing 1 to ListViewType, and rebuilds the list
 * as an immutable list through ListConverter on the way back.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList

data class ParcelableStringList(
    val items: ImmutableList<String> = Defaults.BinderDefaults.defaultList(),
    val sequence: Long = 0,
    val label: String = "",
) : ListViewType(1) {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(items)
    parcel.writeLong(sequence)
    parcel.writeString(label)
  }

  override fun describeContents(): Int = 0

  override fun toString(): String =
      "fxX(RemoteActionCompatParcelizer=$items, asInterface=$sequence, read=$label)"

  class StringListCreator : Parcelable.Creator<ParcelableStringList> {
    override fun createFromParcel(parcel: Parcel): ParcelableStringList {
      // Reads fields in the order writeToParcel wrote them: list, then Long, then String;
      // reordering any step misaligns every later read. The !! calls throw if the list or the
      // label comes back null.
      return ParcelableStringList(
          ListConverter.wrap(parcel.createStringArrayList()!!),
          parcel.readLong(),
          parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<ParcelableStringList?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableStringList> =
        StringListCreator()
  }
}

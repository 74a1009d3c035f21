/*
 * List row, a ListViewType built with 1, holding a title and its PayInfoContent entries.
 * writeToParcel writes the title, then the entry count, then each entry. PayInfoCreator, exposed
 * as CREATOR, reads them back in the same order.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class PayInfoGroup (@JvmField val title: kotlin.String, @JvmField val items: kotlin.collections.List<PayInfoContent>) : ListViewType(1), Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    // The count is written before the entries so the reader knows how many to read, and reading
    // must follow the same order.
    dest.writeInt(items.size)
    for (item in items) {
      item.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int = 0
  class PayInfoCreator : Parcelable.Creator<PayInfoGroup> {
    override fun createFromParcel(parcel: Parcel): PayInfoGroup {
      // The !! throws if the parcel holds a null string at this position.
      val string = parcel.readString()!!
      val num = parcel.readInt()
      val destination: MutableList<PayInfoContent> = ArrayList(num)
      for(it in 0.rangeUntil(num)) {
        // Each entry is read through PayInfoContent's own CREATOR, matching the per-item
        // writeToParcel calls above.
        destination.add(PayInfoContent.CREATOR.createFromParcel(parcel))
      }
      return PayInfoGroup(string, destination)
    }

    override fun newArray(size: Int): Array<PayInfoGroup?> = arrayOfNulls<PayInfoGroup?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PayInfoGroup> = PayInfoCreator()
  }
}

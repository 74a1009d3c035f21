/*
 * Pairs a StyleItem with a flag saying whether it is selected, and is Parcelable so lists of it
 * can be kept in saved state.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class StyleSelectionItem(
    val item: StyleItem,
    val selected: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StyleSelectionItem> {
        override fun createFromParcel(parcel: Parcel): StyleSelectionItem {
            // Fields are read in the order writeToParcel writes them: first the item, then an int
            // in which any nonzero value means selected.
            return StyleSelectionItem(
                item = parcel.readParcelable(StyleSelectionItem::class.java.classLoader)!!,
                selected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StyleSelectionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        parcel.writeInt(selected.let { if (it) 1 else 0 })
    }
}

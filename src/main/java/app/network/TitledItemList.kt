/*
 * Carries a titled list of Filter2 items through an Android Parcel. It writes the title, then the
 * item count, then each item, and reads them back in that order. Equality and the hash both use
 * the title and the items.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

class TitledItemList(
    val title: String = "",
    val items: List<Filter2> = emptyList(),
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitledItemList) return false
        if (title != other.title) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The two hashes are combined with the factor 31, so objects that are equal on title and
        // items get equal hashes.
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String = "dPV(onTransact=$title, asInterface=$items)"

    companion object CREATOR : Parcelable.Creator<TitledItemList> {
        override fun createFromParcel(parcel: Parcel): TitledItemList {
            // The !! throws if a null string is read here. writeToParcel always writes a non-null
            // title first, so a matching parcel has one in this position.
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val items = ArrayList<Filter2?>(size)
            repeat(size) {
                items += parcel.readParcelable<Filter2>(TitledItemList::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            return TitledItemList(title, items as List<Filter2>)
        }

        override fun newArray(size: Int): Array<TitledItemList?> = arrayOfNulls<TitledItemList>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(items.size)
        items.forEach { item ->
            dest.writeParcelable(item, flags)
        }
    }
}

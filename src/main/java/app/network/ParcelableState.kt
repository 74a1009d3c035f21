/*
 * Holds two longs and a flag as a list item of view type 1 that can be written to and restored
 * from an Android Parcel. The private Parcel constructor, reached through CREATOR, must read the
 * fields in the same order that writeToParcel writes them: first, second, then flag.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class ParcelableState(
    val first: Long,
    val second: Long,
    val flag: Boolean
) : ListViewType(1), Parcelable {

    // ------------------------------------------------
    //  Parcelable
    // ------------------------------------------------

    private constructor(source: Parcel) : this(
        first = source.readLong(),
        second = source.readLong(),
        flag = source.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(first)
        dest.writeLong(second)
        // Flag is stored as 1 or 0, and the reading constructor treats any nonzero int as true.
        dest.writeInt(if (flag) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Copy of the given state with the flag cleared
        @JvmStatic
        fun withoutFlag(state: ParcelableState) =
            ParcelableState(
                first = state.first,
                second = state.second,
                flag = false
            )

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableState> = object : Parcelable.Creator<ParcelableState> {
            override fun createFromParcel(source: Parcel): ParcelableState = ParcelableState(source)
            override fun newArray(size: Int): Array<ParcelableState?> = arrayOfNulls(size)
        }
    }
}

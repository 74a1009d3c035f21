/*
 * Carries a store group (an index, a name and a list of StoreInfo2 entries) across Android
 * Parcels. writeToParcel writes the index, the name, the entry count and then each entry in order.
 * StoreGroupCreator reads them back in that same order and uses the count to know how many
 * StoreInfo2 records to decode. The companion CREATOR hands every call to a fresh
 * StoreGroupCreator.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList

data class StoreGroup(
    val wsIdx:Long = 0L,
    val name:String = "",
    val items:ImmutableList<StoreInfo2> = emptyList(),
) : ListViewType(102) {
    class StoreGroupCreator : Parcelable.Creator<StoreGroup> {
        override fun createFromParcel(parcel: Parcel): StoreGroup {
            val wsIdx = parcel.readLong()
            val groupName = parcel.readString() ?: ""
            // The count written by writeToParcel tells the loop where the group's entries end,
            // which keeps any later data in the parcel aligned; a zero count leaves the list
            // empty.
            val length = parcel.readInt()
            return StoreGroup(
                wsIdx = wsIdx,
                name = groupName,
                items = mutableListOf<StoreInfo2>().apply{
                    for (i in 0 until length) {
                        // Each entry is decoded by StoreInfo2's own creator, so its field order
                        // must match StoreInfo2.writeToParcel.
                        add(StoreInfo2.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StoreGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(wsIdx)
        parcel.writeString(name)
        // The size must come before the entries, because the reader has no other end marker.
        parcel.writeInt(items.size)
        items.forEach { storeGroupItem -> storeGroupItem.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /** 디버그 정보 : [StringCipher.isDebugMode] 일 때만 사용 */
    fun debugString():String {
        // Outside debug mode this returns an empty string, so no index appears in output.
        return if (StringCipher.isDebugMode()) {
            """
                ${
                    "wsIdx[$wsIdx]"
                }
                """.trimIndent()
        } else ""
    }

    companion object CREATOR : Parcelable.Creator<StoreGroup>{
        override fun createFromParcel(parcel: Parcel): StoreGroup {
            return StoreGroupCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<StoreGroup?> {
            return StoreGroupCreator().newArray(size)
        }
    }
}

/*
 * Holds a store-keyword chip as an option id and text tagged with the Store tab group, and
 * flattens it to a Parcel and back; writeToParcel and the CREATOR must keep the same order, long
 * then string.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import android.os.Parcel
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

data class StoreKeywordBottomChip(
    override val optionId: Long,
    override val text: String
) : BottomChip() {

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Store

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(optionId)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "StoreKeywordBottomChip(optionId=$optionId, text=$text)"

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StoreKeywordBottomChip> = object : Parcelable.Creator<StoreKeywordBottomChip> {
            override fun createFromParcel(parcel: Parcel): StoreKeywordBottomChip =
                StoreKeywordBottomChip(optionId = parcel.readLong(), text = parcel.readString()!!)
            override fun newArray(size: Int): Array<StoreKeywordBottomChip?> = arrayOfNulls(size)
        }
    }
}

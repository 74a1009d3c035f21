/*
 * Carries an option id and text tagged with the Store tab group, with the same fields and parcel
 * layout as StoreKeywordBottomChip.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip

import android.os.Parcel
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

data class TopDomeStoreBottomChip(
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

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TopDomeStoreBottomChip> = object : Parcelable.Creator<TopDomeStoreBottomChip> {
            // Reads in write order, long then string; the !! throws if the string slot is null,
            // which writeToParcel never writes since text is non-null.
            override fun createFromParcel(parcel: Parcel): TopDomeStoreBottomChip =
                TopDomeStoreBottomChip(optionId = parcel.readLong(), text = parcel.readString()!!)
            override fun newArray(size: Int): Array<TopDomeStoreBottomChip?> = arrayOfNulls(size)
        }
    }
}

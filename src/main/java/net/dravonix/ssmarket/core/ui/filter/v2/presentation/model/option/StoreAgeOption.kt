/*
 * A store-age choice in the StoreAge tab group that can be parcelled; it is never a default
 * option. Only id, nameRes and isSelected cross the Parcel, written and read in that order.
 * toAgeUiModel turns a CategoryRecord into an unselected option.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.CategoryRecord

data class StoreAgeOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    override val isSelected: Boolean
) : Option(), Parcelable {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.StoreAge

    /**
     * Always false, so it is neither a constructor field nor part of the Parcel.
     */
    override val isDefault: Boolean
        get() = false

    override val name: String
        get() = nameRes.getString()

    /**
     * Like SortOption, select and deselect return new copies and leave this instance unchanged.
     */
    override fun select(): Option = copy(isSelected = true)
    override fun deselect(): Option = copy(isSelected = false)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreAgeOption> {
            override fun createFromParcel(parcel: Parcel): StoreAgeOption {
                // The order here must match writeToParcel: id, nameRes, then isSelected as an int,
                // where nonzero means true.
                return StoreAgeOption(
                    id = parcel.readLong(),
                    nameRes = parcel.readInt(),
                    isSelected = parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<StoreAgeOption?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(nameRes)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}

/**
 * Carries over only id and nameRes, so every converted option starts deselected.
 */
fun CategoryRecord.toAgeUiModel(): StoreAgeOption = StoreAgeOption(id, nameRes, false)

/*
 * Models one legacy sub-category under a main category, identified by its own cdIdx and toggled by
 * returning copies with isSelected changed. LegacyMainCategoryOption parcels it inline by calling
 * createFromParcel and writeToParcel here directly, so both sides depend on the same field order.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

data class LegacySubCategoryOption(
    val cgIdx: Long,
    val ciIdx: Long,
    val cdIdx: Long,
    override val name: String,
    override val isDefault: Boolean,
    override val isSelected: Boolean
) : Option(), Parcelable {
    /**
     * Only cdIdx forms the id; cgIdx and ciIdx are not part of it.
     */
    override val id: Long
        get() = cdIdx

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.LegacyCategory

    override fun select(): Option {
        return copy(isSelected = true)
    }

    override fun deselect(): Option {
        return copy(isSelected = false)
    }

    companion object CREATOR : Parcelable.Creator<LegacySubCategoryOption> {
        override fun createFromParcel(parcel: Parcel): LegacySubCategoryOption = parcel.run {
            return LegacySubCategoryOption(
                readLong(),
                readLong(),
                readLong(),
                readString()!!,
                readInt() != 0,
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<out LegacySubCategoryOption?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes cgIdx, ciIdx, cdIdx, name, then the two flags as 1 or 0. createFromParcel reads them
     * in this same order and treats any non-zero int as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeLong(cgIdx)
        writeLong(ciIdx)
        writeLong(cdIdx)
        writeString(name)
        writeInt(if (isDefault) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}

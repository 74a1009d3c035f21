/*
 * Models a top-level legacy category with its sub-categories as an immutable value whose select
 * and deselect return changed copies. The selected sub-category names the bottom chip. Parceling
 * writes the fields and then each nested sub-category in one fixed order, which createFromParcel
 * reads back.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.SimpleBottomChip

data class LegacyMainCategoryOption(
    val cgIdx: Long,
    val ciIdx: Long,
    override val name: String,
    val subCategories: List<LegacySubCategoryOption>,
    override val isDefault: Boolean,
    override val isSelected: Boolean
) : Option(), Parcelable {

    /**
     * For small non-negative indices a Long hashes to itself, so cgIdx 2 and ciIdx 5 give 2*31 + 5
     * = 67.
     */
    override val id: Long
        get() = (cgIdx.hashCode() * 31).toLong() + ciIdx.hashCode()

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.LegacyCategory

    override fun select(): Option {
        return copy(isSelected = true)
    }

    /**
     * Also clears any selected sub-category, while select leaves the children as they are.
     */
    override fun deselect(): Option {
        return copy(isSelected = false, subCategories = subCategories.map {
            if (it.isSelected) it.copy(isSelected = false) else it
        })
    }

    /**
     * Uses the first selected sub-category's name, or this category's own name when none is
     * selected.
     */
    override fun toBottomChip(): SimpleBottomChip {
        return SimpleBottomChip(
            tabGroupType,
            id,
            subCategories.find { it.isSelected }?.name
                ?: name
        )
    }

    companion object CREATOR : Parcelable.Creator<LegacyMainCategoryOption> {
        override fun createFromParcel(parcel: Parcel): LegacyMainCategoryOption = parcel.run {
            return LegacyMainCategoryOption(
                readLong(),
                readLong(),
                readString()!!,
                ArrayList<LegacySubCategoryOption>().apply {
                    // The count written before the children says how many nested records to read,
                    // and they come before the two trailing flags.
                    repeat(readInt()) {
                        add(LegacySubCategoryOption.createFromParcel(this@run))
                    }
                },
                readInt() != 0,
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<out LegacyMainCategoryOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeLong(cgIdx)
        writeLong(ciIdx)
        writeString(name)
        writeInt(subCategories.size)
        subCategories.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(if (isDefault) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Represents one clothes-length filter option tagged with a Type, either Category or Sleeves.
 * select and deselect return changed copies, so an instance is never modified in place.
 * writeToParcel writes type, id, name and a selection flag, and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.ClothesLengthBottomChip

/** 의류 기장/소매길이 필터의 옵션 */
data class ClothesLengthOption(
    val type: Type,
    override val id: Long,
    override val name: String,
    override val isSelected: Boolean,
) : Option() {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.ClothesLength

    override val isDefault: Boolean
        get() = false

    override fun select(): Option =
        copy(isSelected = true)

    override fun deselect(): Option =
        copy(isSelected = false)

    /**
     * The chip is keyed by this option's type and lists only this option's own name.
     */
    override fun toBottomChip() =
        ClothesLengthBottomChip(
            type = type,
            optionNames = listOf(name)
        )

    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(type, flags)
        dest.writeLong(id)
        dest.writeString(name)
        // Selection is stored as 1 or 0, and the reader treats any nonzero value as selected.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    sealed class Type(open val name: String) : Parcelable {

        @Parcelize
        data class Category(override val name: String) : Type(name)

        @Parcelize
        data class Sleeves(override val name: String) : Type(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClothesLengthOption> =
            object : Parcelable.Creator<ClothesLengthOption> {
                override fun createFromParcel(parcel: Parcel) =
                    ClothesLengthOption(
                        type = parcel.readParcelable(ClothesLengthOption::class.java.classLoader)!!,
                        id = parcel.readLong(),
                        name = parcel.readString()!!,
                        isSelected = parcel.readInt() != 0
                    )

                // Every slot of the returned array starts as null.
                override fun newArray(size: Int) =
                    arrayOfNulls<ClothesLengthOption>(size)
            }
    }
}

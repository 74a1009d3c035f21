/*
 * Models one floor choice in the Building tab group; selection changes return copies, and the
 * parcel form is a long, a string and an int flag.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

data class BuildingFloorOption(
    override val id: Long,
    override val name: String,
    override val isSelected: Boolean
) : Option() {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Building

    /**
     * A floor with id 0 is the total entry: BuildingOption.select marks it, and toBottomChip
     * leaves its name out.
     */
    fun isTotal(): Boolean = id == 0L

    override fun select(): Option = copy(isSelected = true)

    override fun deselect(): Option = copy(isSelected = false)

    override val isDefault: Boolean get() = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "BuildingFloorOption(id=$id, name=$name, isSelected=$isSelected)"

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingFloorOption> = object : Parcelable.Creator<BuildingFloorOption> {
            override fun createFromParcel(parcel: Parcel): BuildingFloorOption =
                BuildingFloorOption(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
                )
            override fun newArray(size: Int): Array<BuildingFloorOption?> = arrayOfNulls(size)
        }
    }
}

/*
 * Models a building choice with its location and floors in the Building tab group. select and
 * deselect return copies that also adjust the floors, toBottomChip turns the selected floors into
 * a chip, and the parcel form nests each floor inline after a count.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BuildingBottomChip

import net.dravonix.ssmarket.R

data class BuildingOption(
    override val id: Long,
    override val name: String,
    val location: Location,
    val floors: List<BuildingFloorOption>,
    override val isSelected: Boolean
) : Option() {

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Building

    /**
     * Marks the building and its id-0 total floor and leaves the other floors as they were: with
     * floors 0, 3 and 5 where only 5 is selected, the result has 0 and 5 selected.
     */
    override fun select(): Option {
        val newFloors = floors.map { floor ->
            if (floor.isTotal()) floor.copy(isSelected = true)
            else floor
        }
        return copy(floors = newFloors, isSelected = true)
    }

    /**
     * Clears every floor's selection, so a later select leaves only the total floor marked.
     */
    override fun deselect(): Option {
        return copy(
            floors = floors.map { floor -> if (floor.isSelected) floor.copy(isSelected = false) else floor },
            isSelected = false
        )
    }

    override val isDefault: Boolean get() = false

    /**
     * Keeps list order; with floor 0 and floor 3F selected, the names list is just 3F.
     */
    override fun toBottomChip(): BuildingBottomChip =
        BuildingBottomChip(
            id,
            name,
            floors.filter { it.isSelected && !it.isTotal() }
                .map { floor -> floor.name }
        )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // Written by constant name and read with valueOf, which throws on any name that isn't a
        // constant.
        dest.writeString(location.name)
        // The count goes first because createFromParcel reads exactly that many floors through the
        // floor CREATOR, with no other length marker.
        dest.writeInt(floors.size)
        for (floor in floors) {
            floor.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "BuildingOption(id=$id, name=$name, location=$location, floors=$floors, isSelected=$isSelected)"

    enum class Location(@param:StringRes val textRes: Int) {
        D(R.string.location_d),
        N(R.string.location_n),
        B(R.string.location_b)
        ;
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BuildingOption> = object : Parcelable.Creator<BuildingOption> {
            override fun createFromParcel(parcel: Parcel): BuildingOption =
                BuildingOption(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    location = Location.valueOf(parcel.readString()!!),
                    floors = mutableListOf<BuildingFloorOption>().apply {
                        repeat(parcel.readInt()) { add(BuildingFloorOption.CREATOR.createFromParcel(parcel)) }
                    },
                    isSelected = parcel.readInt() != 0
                )
            override fun newArray(size: Int): Array<BuildingOption?> = arrayOfNulls(size)
        }
    }
}

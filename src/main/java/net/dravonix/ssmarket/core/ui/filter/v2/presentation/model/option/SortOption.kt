/*
 * A sort choice shown in the filter's Sort tab group that can travel through a Parcel. select and
 * deselect return changed copies rather than mutating, so whoever holds the option list must swap
 * in the returned instance. writeToParcel and CREATOR must read and write the same fields in the
 * same order.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.getString

data class SortOption(
    override val id: Long,
    @StringRes val nameRes: Int,
    override val isDefault: Boolean = false,
    override val isSelected: Boolean = false,
    val apiParam: String? = null
) : Option(), Parcelable {
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Sort

    override val name: String
        get() = nameRes.getString()

    /**
     * Returns a copy with isSelected set, and the receiver is left untouched.
     */
    override fun select(): Option = copy(isSelected = true)
    override fun deselect(): Option = copy(isSelected = false)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOption> {
            override fun createFromParcel(parcel: Parcel): SortOption {
                // Reads id, nameRes, isDefault, isSelected and apiParam in exactly the order
                // writeToParcel writes them. Any nonzero int reads back as true.
                return SortOption(
                    id = parcel.readLong(),
                    nameRes = parcel.readInt(),
                    isDefault = parcel.readInt() != 0,
                    isSelected = parcel.readInt() != 0,
                    apiParam = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<SortOption?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(nameRes)
        // Booleans go out as ints, with 1 for true and 0 for false.
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        // A null apiParam survives the round trip, because readString gives back null.
        dest.writeString(apiParam)
    }
}

/*
 * Represents one country-of-manufacture filter choice as an immutable value in the MadeInCountry
 * tab group, where select and deselect return copies. It is parcelled field by field:
 * writeToParcel writes id, name and a selection flag, and CREATOR reads them back in that same
 * order.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

data class MadeInCountryOption(
    override val id: Long,
    override val name: String,
    override val isSelected: Boolean
) : Option() {

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.MadeInCountry

    override fun select(): Option =
        copy(isSelected = true)

    override fun deselect(): Option =
        copy(isSelected = false)

    override val isDefault: Boolean
        get() = false

    /**
     * The write order here must match createFromParcel exactly, since Parcel values are read back
     * by position; the selection flag is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeLong(id)
            writeString(name)
            writeInt(if (isSelected) 1 else 0)
        }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MadeInCountryOption> {
            override fun newArray(size: Int): Array<MadeInCountryOption?> =
                arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): MadeInCountryOption =
                with(parcel) {
                    val id = readLong()
                    // The non-null assertion holds because name is non-null whenever writeToParcel
                    // writes it.
                    val name = readString()!!
                    val isSelected = readInt() != 0

                    MadeInCountryOption(id, name, isSelected)
                }
        }
    }
}

/*
 * Models a price filter as two text bounds, each possibly empty, and derives a display label and a
 * parcel form from them. Clearing empties both bounds instead of toggling a flag.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

data class PriceOption(val minPrice: String, val maxPrice: String) : Option() {
    override val id: Long
        get() = 0
    override val isDefault: Boolean
        get() = false
    override fun select(): Option {
        // Bounds are set through the fields, so the generic select always throws.
        throw IllegalAccessException("PriceOption은 select()를 사용할 수 없습니다. minPrice 또는 maxPrice를 사용해주세요.")
    }

    override fun deselect(): Option {
        return this.copy("", "")
    }

    /**
     * One set bound is enough for the filter to count as active.
     */
    override val isSelected: Boolean
        get() = minPrice.isNotEmpty() || maxPrice.isNotEmpty()

    /**
     * Each bound that parses as an Int gets thousands separators; otherwise that side is blank. A
     * min of "15000" and an empty max show "15,000 ~ ".
     */
    override val name: String
        get() = "${minPrice.toIntOrNull()?.let { "%,d".format(it) } ?: ""} ~ ${maxPrice.toIntOrNull()?.let { "%,d".format(it) } ?: ""}"
    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Price

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceOption> {
            override fun createFromParcel(parcel: Parcel): PriceOption {
                // Reads the strings in the same order writeToParcel wrote them.
                return PriceOption(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PriceOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Models a free-text store keyword as a filter option that is always selected and never default.
 * Its id is derived from the keyword and entry time, and it shows as a quoted bottom chip. It
 * travels through a Parcel as a string followed by a long.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import android.os.Parcel
import android.os.Parcelable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalDeselectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.IllegalSelectException
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.StoreKeywordBottomChip

data class StoreKeywordOption(
    val keyword: String,
    val enteredTime: Long = System.currentTimeMillis()
) : StoreOption() {

    override val name: String
        get() = keyword

    /**
     * Computed once at construction from the data-class hash of keyword and enteredTime. The same
     * keyword entered at different times usually gets a different id.
     */
    override val id: Long = hashCode().toLong()

    override val isSelected: Boolean
        get() = true

    override val isDefault: Boolean
        get() = false

    override val type: Type
        get() = Type.Keyword

    override val tabGroupType: TabGroup.Type
        get() = TabGroup.Type.Store

    override fun toBottomChip(): StoreKeywordBottomChip {
        return StoreKeywordBottomChip(id, "\"$keyword\"")
    }

    /**
     * A keyword option cannot change its selection state, so both select and deselect always
     * throw.
     */
    override fun select(): Option = throw IllegalSelectException()

    override fun deselect(): Option = throw IllegalDeselectException()

    class Creator : Parcelable.Creator<StoreKeywordOption> {
        override fun createFromParcel(parcel: Parcel): StoreKeywordOption {
            // The read order must match writeToParcel. The !! throws if the string slot holds
            // null.
            return StoreKeywordOption(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<StoreKeywordOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreKeywordOption> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyword)
        dest.writeLong(enteredTime)
    }

    override fun describeContents(): Int {
        return 0
    }
}

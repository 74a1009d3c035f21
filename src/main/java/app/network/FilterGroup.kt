/*
 * A parcelable group of filter items tagged with a filter type. selectedCount reports how many
 * choices are active, and the counting rule depends on the type. writeToParcel and ParcelCreator
 * must keep the same field order: the id, the type name, the item count, then each item as a
 * parcelable.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable

data class FilterGroup(
    val id: Int,
    val type: FilterType,
    val items: List<FilterItem>
) : Parcelable {

    enum class FilterType {
        GoodsInfo,
        Store,
        Sort,
        StoreSort,
        Floor,
        Category,
        OrderStatus,
        DeliveryStatus,
        SoPlusSort,
        CsReturn,
        Period,
        Building,
        Color,
        Style,
        Price,
        MadeInCountry,
        Size,
        ClothesLength,
        GoodsDetailInfo,
        Keyword,
        Country,
        YearMonth,
        RangeYearMonth,
        RangeYearMonthDay,
        SinsangCashUsageTarget,
        SinsangCashHistoryType,
        Division,
        StoreCategory,
        StoreStyle,
        StoreGender,
        StoreAge,
        ;

        /**
         * The id is one-based from the declaration position: GoodsInfo gets 1 and Store gets 2, so
         * inserting or reordering constants shifts every later id.
         */
        val id = ordinal + 1L
    }

    /**
     * Category items are cast to CategoryNode, and each one adds the size of its flatten result.
     * Building items are cast to FilterItems, and only selected ones add their checked events.
     * Every other type counts items that are selected and not hidden. An item of the wrong class
     * for its type throws ClassCastException.
     */
    fun selectedCount(): Int {
        return when (type) {
            FilterType.Category -> {
                items.sumOf {
                    flatten(it as CategoryNode).size
                }
            }

            FilterType.Building -> {
                (items as List<FilterItems>).filter {
                    it.isSelected
                }.sumOf {
                    it.events.count { it.isChecked }
                }
            }

            else -> items.count { it.isSelected() && !it.isHidden }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.name)
        parcel.writeInt(items.size)
        items.forEach { parcel.writeParcelable(it, flags) }
    }

    class ParcelCreator : Parcelable.Creator<FilterGroup> {
        override fun createFromParcel(p0: Parcel): FilterGroup {
            val id = p0.readInt()
            // The type travels by name, so renaming a constant makes parcels written under the old
            // name fail in valueOf, and a null name throws.
            val type = FilterType.valueOf(p0.readString()!!)
            val size = p0.readInt()
            val items = ArrayList<FilterItem?>(size)
            repeat(size) {
                // Items are read back in the order they were written, using this class's class
                // loader.
                val item = p0.readParcelable<FilterItem>(FilterGroup::class.java.classLoader)
                items += item
            }
            @Suppress("UNCHECKED_CAST")
            return FilterGroup(id, type, items as List<FilterItem>)
        }

        override fun newArray(p0: Int): Array<FilterGroup?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterGroup> = ParcelCreator()
    }
}

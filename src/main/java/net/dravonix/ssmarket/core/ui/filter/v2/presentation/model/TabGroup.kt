/*
 * Parcelable data class holding one filter tab: its label resource, its Type and its options. Its
 * getters derive selection state from the options each time they are read.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getTerminalSelectedOptions

@Parcelize
data class TabGroup(
    val nameResId: Int,
    val type: Type,
    val options: List<Option>
) : Parcelable {
    /**
     * A group labelled with its type's tab name (see nameResId).
     */
    constructor(type: Type, options: List<Option>) : this(type.nameResId, type, options)

    /**
     * Declaration order matters, because it fixes both id and the order used by the sort helpers
     * for tab groups.
     */
    enum class Type {
        GoodsInfo,
        Store,

        Sort,
        StoreSort,
        Floor,
        Category,
        OrderStatus,
        DeliveryStatus,
        SoPlusSort,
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
        StoreAge;

        // Ids are one-based: GoodsInfo is 1 and Store is 2. Inserting a constant shifts every
        // later id.
        val id get() = ordinal + 1L
    }

    val hasSelectedNonDefaultOption get() = options.any { it.isSelected && !it.isDefault }

    /**
     * Category and Building groups count nested selections, so their options must all be
     * CategoryOption or BuildingOption. Otherwise reading an element throws ClassCastException.
     * Every other type counts options that are selected and not default, so a lone selected
     * default entry gives 0.
     */
    val selectedOptionCount get() = when (type) {
        Type.Category -> (options as List<CategoryOption>).fold(0) { acc, categoryOption ->
            acc + categoryOption.getTerminalSelectedOptions().size
        }
        // Only selected floors under selected buildings are counted. For example, two selected
        // buildings with 2 and 1 selected floors give 3, and a selected building with no selected
        // floor adds 0. Default flags are not checked here.
        Type.Building -> {
            (options as List<BuildingOption>)
                .filter { it.isSelected }
                .sumOf { /* 하위 타입명 Floor */ option -> option.floors.count { it.isSelected } }
        }
        else -> options.count { it.isSelected && !it.isDefault }
    }
}

/*
 * Draws one filter group of a bottom sheet as a lazy-list item. The class stands in for a
 * composable item lambda: for a given index it takes the TabGroup at that position in items and
 * chooses a container composable by the group's type. Each branch passes that container the
 * group's options, values read from uiState and the constructor callback for that group, so user
 * actions leave through those callbacks and are not handled here. The class keeps no mutable state
 * of its own; items and uiState are read on every invocation.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.util.Date
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PriceOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.RangeYearMonthDayOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.RangeYearMonthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.TopDomeStoreOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.YearMonthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.BuildingContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.CategoryContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ChipsContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ClothesLengthContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.ColorContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.GoodsDetailInfoContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.GoodsInfoContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.KeywordContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.PriceContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.RadioContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.RangeYearMonthContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.RangeYearMonthDayContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.StoreContainer
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container.YearAndMonthContainer
import x.read

/**
 * Every constructor value is captured once and only read during invoke. Most callbacks serve
 * exactly one TabGroup.Type branch, and uiState supplies shared values such as price range,
 * keyword input and date range. The supertype is a composable function type with a LazyItemScope
 * receiver, so an instance can be passed wherever an items content lambda taking an index is
 * expected.
 */
class FilterBottomSheetFilterBottomSheetLambdaInlinedItemsDefaultClosure0x3x0x0x0x4(
    private val items: List<TabGroup>,
    private val toggleGoodsInfoOption: (Option) -> Unit,
    private val toggleCategoryOption: (Option) -> Unit,
    private val popUpToCategoryOption: (Option) -> Unit,
    private val uiState: FilterBottomSheetUiState,
    private val setIsBuildingSortedABC: (Boolean) -> Unit,
    private val toggleBuildingOption: (Option) -> Unit,
    private val toggleFloorOption: (Option, Option) -> Unit,
    private val toggleColorOption: (Option) -> Unit,
    private val toggleStyleOption: (Option) -> Unit,
    private val setMinPriceAndFetch: (Int) -> Unit,
    private val setMaxPriceAndFetch: (Int) -> Unit,
    private val convertPriceToRangeValue: (PriceOption, Boolean) -> Float,
    private val convertRangeValueToPrice: (Float) -> Float,
    private val toggleMainInCountryOption: (Option) -> Unit,
    private val toggleSizeOption: (Option) -> Unit,
    private val toggleClothesLengthOption: (Option) -> Unit,
    private val toggleGoodsDetailInfoOption: (Option) -> Unit,
    private val onKeywordInputChange: (String) -> Unit,
    private val onKeywordEntered: (String, Boolean) -> Unit,
    private val selectSortOption: (Option) -> Unit,
    private val selectPeriodOption: (Option) -> Unit,
    private val toggleOrderStatusOption: (Option) -> Unit,
    private val toggleDeliveryStatusOption: (Option) -> Unit,
    private val selectSoPlusSortOption: (Option) -> Unit,
    private val onStoreKeywordInputChanged: (String) -> Unit,
    private val onStoreKeywordEntered: (String) -> Unit,
    private val toggleTopDomeStoreOption: (Option) -> Unit,
    private val selectCountryOption: (Option) -> Unit,
    private val selectSinsangCashUsageTargetOption: (Option) -> Unit,
    private val selectSinsangCashHistoryType: (Option) -> Unit,
    private val selectDivisionOption: (Option) -> Unit,
    private val selectFloorOption: (Option) -> Unit,
    private val toggleStoreCategoryOption: (Option) -> Unit,
    private val toggleStoreStyleOption: (Option) -> Unit,
    private val toggleStoreGenderOption: (Option) -> Unit,
    private val toggleStoreAgeOption: (Option) -> Unit,
    private val selectStoreSortOption: (Option) -> Unit,
    private val canScrollVerticallyDelegate: MutableState<Boolean>,
    private val showYearMonthSelector: (Date?) -> Unit,
    private val showYearMonthDaySelector: (Date?) -> Unit
) : @Composable (LazyItemScope.(
    index: Int
) -> Unit) {
    // The receiver of the function type arrives as the explicit scope parameter, ahead of index.
    // The method emits exactly one container per call, chosen only by items[index].type.
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie in 0 until items.size. With three groups, index 2 draws the third group
        // and index 3 throws IndexOutOfBoundsException.
        val item = items[index]
        // Each branch maps one type to one container. Chip groups receive toggle callbacks and
        // radio groups receive select callbacks, so the same Option type can reach different
        // handlers depending on the branch.
        when (item.type) {
            // The options list is passed through read() before it goes to the container, and most
            // branches below follow the same pattern.
            TabGroup.Type.GoodsInfo -> {
                GoodsInfoContainer(
                    options = item.options.read(),
                    toggleOption = toggleGoodsInfoOption
                )
            }
            // Category is the only branch with a second callback, popUpTo, next to the toggle.
            TabGroup.Type.Category -> {
                CategoryContainer(
                    options = item.options.read(),
                    toggleOption = toggleCategoryOption,
                    popUpTo = popUpToCategoryOption
                )
            }
            // The sort order comes from uiState.isBuildingSortedABC() on every recomposition, and
            // changes go out through setIsBuildingSortedABC. The floor toggle takes two Option
            // arguments, unlike the other toggles.
            TabGroup.Type.Building -> {
                BuildingContainer(
                    optionsFlow = item.options.read(),
                    isSortedABC = uiState.isBuildingSortedABC(),
                    setSortedABC = setIsBuildingSortedABC,
                    toggleBuilding = toggleBuildingOption,
                    toggleFloor = toggleFloorOption,
                )
            }
            // Color groups use a dedicated container instead of the generic chips.
            TabGroup.Type.Color -> {
                ColorContainer(
                    options = item.options.read(),
                    toggleOption = toggleColorOption
                )
            }
            // The title is the group's own string resource, passed by position, and it resolves in
            // the current locale on each composition.
            TabGroup.Type.Style -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleStyleOption
                )
            }
            // Price uses its options directly instead of passing them through read().
            TabGroup.Type.Price -> {
                // The first option must exist and be a PriceOption. An empty list throws
                // NoSuchElementException, and any other first element throws ClassCastException.
                // Its minPrice and maxPrice become the container's bounds.
                val priceOption = item.options.first() as PriceOption
                // Range and indicators come from uiState, while the two converters translate
                // between price and slider position in both directions.
                PriceContainer(
                    minValue = priceOption.minPrice,
                    maxValue = priceOption.maxPrice,
                    range = uiState.priceRange,
                    priceIndicators = uiState.priceIndicators,
                    setMinValue = setMinPriceAndFetch,
                    setMaxValue = setMaxPriceAndFetch,
                    convertToRangeValue = convertPriceToRangeValue,
                    convertToPrice = convertRangeValueToPrice,
                    canScroll = remember {
                        // The wrapper around canScrollVerticallyDelegate is built on first
                        // composition at this call site and then reused on every recomposition, so
                        // it is not recreated on each frame. Because remember has no keys, the
                        // object keeps whatever it captured the first time.
                        FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x1x1(canScrollVerticallyDelegate)
                    }
                )
            }
            // The chip-group branches from here on differ only in which toggle callback they pass.
            TabGroup.Type.MadeInCountry -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleMainInCountryOption
                )
            }
            TabGroup.Type.Size -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleSizeOption
                )
            }
            TabGroup.Type.ClothesLength -> {
                ClothesLengthContainer(
                    options = item.options.read(),
                    toggleOption = toggleClothesLengthOption
                )
            }
            TabGroup.Type.GoodsDetailInfo -> {
                GoodsDetailInfoContainer(
                    options = item.options.read(),
                    toggleOption = toggleGoodsDetailInfoOption
                )
            }
            // Keyword is the only branch that uses no options at all. A null keywordInput is shown
            // as an empty string.
            TabGroup.Type.Keyword -> {
                KeywordContainer(
                    keyword = uiState.keywordInput ?: "",
                    setKeyword = onKeywordInputChange,
                    onEnter = onKeywordEntered
                )
            }
            // Radio groups get a titled single-choice container and a select callback.
            TabGroup.Type.Sort -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectSortOption
                )
            }
            TabGroup.Type.Period -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectPeriodOption
                )
            }
            TabGroup.Type.OrderStatus -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleOrderStatusOption
                )
            }
            TabGroup.Type.DeliveryStatus -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleDeliveryStatusOption
                )
            }
            // Same radio layout as Sort, but bound to its own select callback.
            TabGroup.Type.SoPlusSort -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectSoPlusSortOption
                )
            }
            // Store shows a keyword field above its options and takes the keyword text from
            // uiState.
            TabGroup.Type.Store -> {
                // Only TopDomeStoreOption entries survive. For [storeA, otherOption], only
                // [storeA] is passed through read(), and an empty or unmatched list yields an
                // empty list without an error.
                val options = item.options.filterIsInstance<TopDomeStoreOption>()
                StoreContainer(
                    keywordInput = uiState.storeKeywordInput.orEmpty(),
                    optionsFlow = options.read(),
                    onKeywordChanged = onStoreKeywordInputChanged,
                    onKeywordEntered = onStoreKeywordEntered,
                    toggleOption = toggleTopDomeStoreOption
                )
            }
            // Country selection is single-choice through the radio container.
            TabGroup.Type.Country -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectCountryOption
                )
            }
            // Unlike Price, this branch tolerates an empty list or a different option type. Both
            // cases give a null selectedDate instead of throwing.
            TabGroup.Type.YearMonth -> {
                val selectedDate = (item.options.firstOrNull() as? YearMonthOption)?.date
                YearAndMonthContainer(
                    selectedDate = selectedDate,
                    onClick = remember {
                        // The click handler wraps showYearMonthSelector and is remembered once for
                        // this position, like the price scroll wrapper.
                        FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x2x1(showYearMonthSelector)
                    }
                )
            }
            // Start and end are read from the same first option. If it is missing or not a
            // RangeYearMonthOption, both are null.
            TabGroup.Type.RangeYearMonth -> {
                val startDate = (item.options.firstOrNull() as? RangeYearMonthOption)?.startDate
                val endDate = (item.options.firstOrNull() as? RangeYearMonthOption)?.endDate
                // uiState.rangeDate must be non-null whenever this group is shown, because the !!
                // throws NullPointerException otherwise.
                RangeYearMonthContainer(
                    startDate = startDate,
                    endDate = endDate,
                    dateRange = uiState.rangeDate!!,
                    onChange = remember {
                        // The range branch reuses showYearMonthSelector, the same callback as the
                        // single YearMonth branch, through a separately remembered wrapper.
                        FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x3x1(showYearMonthSelector)
                    }
                )
            }

            // This branch works like RangeYearMonth but expects RangeYearMonthDayOption, so a
            // RangeYearMonthOption here gives null dates.
            TabGroup.Type.RangeYearMonthDay -> {
                val startDate = (item.options.firstOrNull() as? RangeYearMonthDayOption)?.startDate
                val endDate = (item.options.firstOrNull() as? RangeYearMonthDayOption)?.endDate
                // The same non-null rangeDate requirement applies here as well.
                RangeYearMonthDayContainer(
                    startDate = startDate,
                    endDate = endDate,
                    dateRange = uiState.rangeDate!!,
                    onChange = remember {
                        // Only this branch opens the day-level picker, through
                        // showYearMonthDaySelector.
                        FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x4x1(showYearMonthDaySelector)
                    }
                )
            }
            // The cash-related groups below are single-choice radio lists, each with its own
            // select callback.
            TabGroup.Type.SinsangCashUsageTarget -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectSinsangCashUsageTargetOption
                )
            }
            TabGroup.Type.SinsangCashHistoryType -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectSinsangCashHistoryType
                )
            }
            // Division and Floor are single-choice here. Floor is also handled as a two-argument
            // toggle inside the Building branch, through a different callback.
            TabGroup.Type.Division -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectDivisionOption
                )
            }
            TabGroup.Type.Floor -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectFloorOption
                )
            }
            // The store attribute groups, category through age, are multi-select chips with one
            // toggle callback each.
            TabGroup.Type.StoreCategory -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleStoreCategoryOption
                )
            }
            TabGroup.Type.StoreStyle -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleStoreStyleOption
                )
            }
            TabGroup.Type.StoreGender -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleStoreGenderOption
                )
            }
            TabGroup.Type.StoreAge -> {
                ChipsContainer(
                    stringResource(item.nameResId),
                    item.options.read(),
                    toggleOption = toggleStoreAgeOption
                )
            }
            // Store sort is the last branch and another radio list. Any type not matched above
            // emits nothing for this index.
            TabGroup.Type.StoreSort -> {
                RadioContainer(
                    title = stringResource(item.nameResId),
                    options = item.options.read(),
                    selectOption = selectStoreSortOption
                )
            }
        }
    }
}

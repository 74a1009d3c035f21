package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingFloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ClothesLengthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.ColorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsDetailInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.PriceOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.RangeYearMonthDayOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.RangeYearMonthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.StoreOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.TopDomeStoreOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.YearMonthOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.BottomBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.BottomButtons
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.TabLayout
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType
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
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.nameResId
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MIN_DATE
import x.read

/**
 * The filter sheet: a tab row of the groups (shown when there are several), the groups one under
 * another, the chips of what is chosen, and the reset / apply buttons. It holds no filter state:
 * every choice goes to the matching callback (the view model's member of the same name), and the
 * groups are drawn from uiState. Each group type picks its container; radio groups take a select
 * callback, chip groups a toggle callback.
 */
@Composable
fun FilterBottomSheet(
    uiState: FilterBottomSheetUiState,
    toggleGoodsInfoOption: (Option) -> Unit,
    toggleCategoryOption: (CategoryOption) -> Unit,
    popUpToCategoryOption: (Long) -> Unit,
    setIsBuildingSortedABC: (Boolean) -> Unit,
    toggleBuildingOption: (BuildingOption) -> Unit,
    toggleFloorOption: (BuildingOption, BuildingFloorOption) -> Unit,
    toggleColorOption: (Option) -> Unit,
    toggleStyleOption: (Option) -> Unit,
    setMinPrice: (String) -> Unit,
    setMaxPrice: (String) -> Unit,
    convertPriceToRangeValue: (String, Float) -> Float,
    convertRangeValueToPrice: (Float) -> String,
    toggleMainInCountryOption: (Option) -> Unit,
    toggleSizeOption: (Option) -> Unit,
    toggleClothesLengthOption: (ClothesLengthOption) -> Unit,
    toggleGoodsDetailInfoOption: (GoodsDetailInfoOption) -> Unit,
    setKeywordInput: (String) -> Unit,
    onKeywordEntered: (String, Boolean) -> Unit,
    selectSortOption: (Option) -> Unit,
    selectPeriodOption: (Option) -> Unit,
    selectOrderStatusOption: (Option) -> Unit,
    selectDeliveryStatusOption: (Option) -> Unit,
    selectSoPlusSortOption: (Option) -> Unit,
    setStoreKeywordInput: (String) -> Unit,
    onStoreKeywordEntered: (String) -> Unit,
    toggleTopDomeStoreOption: (StoreOption) -> Unit,
    selectCountryOption: (Option) -> Unit,
    selectSinsangCashUsageTargetOption: (Option) -> Unit,
    selectSinsangCashHistoryType: (Option) -> Unit,
    selectDivisionOption: (Option) -> Unit,
    selectFloorOption: (Option) -> Unit,
    toggleStoreCategoryOption: (Option) -> Unit,
    toggleStoreStyleOption: (Option) -> Unit,
    toggleStoreGenderOption: (Option) -> Unit,
    toggleStoreAgeOption: (Option) -> Unit,
    selectStoreSortOption: (Option) -> Unit,
    showYearMonthSelector: (DatePeriodType) -> Unit,
    showYearMonthDaySelector: (DatePeriodType) -> Unit,
    onBottomChipClick: (BottomChip) -> Unit,
    onResetClick: () -> Unit,
    onApplyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tabGroups = uiState.tabGroups
    val listState = rememberLazyListState()
    val tabState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The price slider stops the list from scrolling while it is dragged
    var canScrollVertically by remember { mutableStateOf(true) }

    // A group asked for when the sheet opened is scrolled into view once
    LaunchedEffect(uiState.openSelectedTabGroupId) {
        val index = tabGroups.indexOfFirst { it.type.id == uiState.openSelectedTabGroupId }
        if (index >= 0) listState.scrollToItem(index)
    }

    Column(modifier = modifier.fillMaxSize()) {
        if (uiState.isTabLayoutVisible) {
            TabLayout(
                count = tabGroups.size,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                state = tabState,
                values = PaddingValues(horizontal = 16.dp),
            ) { index ->
                val tabGroup = tabGroups[index]
                val count = tabGroup.selectedOptionCount
                Row(
                    modifier = Modifier
                        .rippleClickable { scope.launch { listState.animateScrollToItem(index) } }
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    DravonixText(
                        stringResource(tabGroup.nameResId) + if (count > 0) " $count" else "",
                        style = DravonixFont.sh3sb16,
                        color = if (listState.firstVisibleItemIndex == index) DravonixColor.g100 else DravonixColor.g50,
                    )
                }
            }
        }
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState,
            userScrollEnabled = canScrollVertically,
        ) {
            items(tabGroups.size) { index ->
                val item = tabGroups[index]
                FilterGroup(
                    item = item,
                    uiState = uiState,
                    toggleGoodsInfoOption = toggleGoodsInfoOption,
                    toggleCategoryOption = toggleCategoryOption,
                    popUpToCategoryOption = popUpToCategoryOption,
                    setIsBuildingSortedABC = setIsBuildingSortedABC,
                    toggleBuildingOption = toggleBuildingOption,
                    toggleFloorOption = toggleFloorOption,
                    toggleColorOption = toggleColorOption,
                    toggleStyleOption = toggleStyleOption,
                    setMinPrice = setMinPrice,
                    setMaxPrice = setMaxPrice,
                    convertPriceToRangeValue = convertPriceToRangeValue,
                    convertRangeValueToPrice = convertRangeValueToPrice,
                    toggleMainInCountryOption = toggleMainInCountryOption,
                    toggleSizeOption = toggleSizeOption,
                    toggleClothesLengthOption = toggleClothesLengthOption,
                    toggleGoodsDetailInfoOption = toggleGoodsDetailInfoOption,
                    setKeywordInput = setKeywordInput,
                    onKeywordEntered = onKeywordEntered,
                    selectSortOption = selectSortOption,
                    selectPeriodOption = selectPeriodOption,
                    selectOrderStatusOption = selectOrderStatusOption,
                    selectDeliveryStatusOption = selectDeliveryStatusOption,
                    selectSoPlusSortOption = selectSoPlusSortOption,
                    setStoreKeywordInput = setStoreKeywordInput,
                    onStoreKeywordEntered = onStoreKeywordEntered,
                    toggleTopDomeStoreOption = toggleTopDomeStoreOption,
                    selectCountryOption = selectCountryOption,
                    selectSinsangCashUsageTargetOption = selectSinsangCashUsageTargetOption,
                    selectSinsangCashHistoryType = selectSinsangCashHistoryType,
                    selectDivisionOption = selectDivisionOption,
                    selectFloorOption = selectFloorOption,
                    toggleStoreCategoryOption = toggleStoreCategoryOption,
                    toggleStoreStyleOption = toggleStoreStyleOption,
                    toggleStoreGenderOption = toggleStoreGenderOption,
                    toggleStoreAgeOption = toggleStoreAgeOption,
                    selectStoreSortOption = selectStoreSortOption,
                    showYearMonthSelector = showYearMonthSelector,
                    showYearMonthDaySelector = showYearMonthDaySelector,
                    onSliderDragging = { dragging -> canScrollVertically = !dragging },
                )
            }
        }
        if (uiState.bottomChips.isNotEmpty()) {
            BottomBar(optionList = uiState.bottomChips, onBottomChipClick = onBottomChipClick)
        }
        BottomButtons(
            type = uiState.resultGoodsCount,
            onResetClick = onResetClick,
            onApplyClick = onApplyClick,
        )
    }
}

/** One group of the sheet, drawn by the container of its type. */
@Composable
private fun FilterGroup(
    item: TabGroup,
    uiState: FilterBottomSheetUiState,
    toggleGoodsInfoOption: (Option) -> Unit,
    toggleCategoryOption: (CategoryOption) -> Unit,
    popUpToCategoryOption: (Long) -> Unit,
    setIsBuildingSortedABC: (Boolean) -> Unit,
    toggleBuildingOption: (BuildingOption) -> Unit,
    toggleFloorOption: (BuildingOption, BuildingFloorOption) -> Unit,
    toggleColorOption: (Option) -> Unit,
    toggleStyleOption: (Option) -> Unit,
    setMinPrice: (String) -> Unit,
    setMaxPrice: (String) -> Unit,
    convertPriceToRangeValue: (String, Float) -> Float,
    convertRangeValueToPrice: (Float) -> String,
    toggleMainInCountryOption: (Option) -> Unit,
    toggleSizeOption: (Option) -> Unit,
    toggleClothesLengthOption: (ClothesLengthOption) -> Unit,
    toggleGoodsDetailInfoOption: (GoodsDetailInfoOption) -> Unit,
    setKeywordInput: (String) -> Unit,
    onKeywordEntered: (String, Boolean) -> Unit,
    selectSortOption: (Option) -> Unit,
    selectPeriodOption: (Option) -> Unit,
    selectOrderStatusOption: (Option) -> Unit,
    selectDeliveryStatusOption: (Option) -> Unit,
    selectSoPlusSortOption: (Option) -> Unit,
    setStoreKeywordInput: (String) -> Unit,
    onStoreKeywordEntered: (String) -> Unit,
    toggleTopDomeStoreOption: (StoreOption) -> Unit,
    selectCountryOption: (Option) -> Unit,
    selectSinsangCashUsageTargetOption: (Option) -> Unit,
    selectSinsangCashHistoryType: (Option) -> Unit,
    selectDivisionOption: (Option) -> Unit,
    selectFloorOption: (Option) -> Unit,
    toggleStoreCategoryOption: (Option) -> Unit,
    toggleStoreStyleOption: (Option) -> Unit,
    toggleStoreGenderOption: (Option) -> Unit,
    toggleStoreAgeOption: (Option) -> Unit,
    selectStoreSortOption: (Option) -> Unit,
    showYearMonthSelector: (DatePeriodType) -> Unit,
    showYearMonthDaySelector: (DatePeriodType) -> Unit,
    onSliderDragging: (Boolean) -> Unit,
) {
    val title = stringResource(item.nameResId)
    val options = item.options
    when (item.type) {
        TabGroup.Type.GoodsInfo -> GoodsInfoContainer(
            options = options.filterIsInstance<GoodsInfoOption>().read(),
            onClick = toggleGoodsInfoOption,
        )
        TabGroup.Type.Category -> CategoryContainer(
            options = options.filterIsInstance<CategoryOption>().read(),
            onOptionClick = toggleCategoryOption,
            onBreadCrumbClick = popUpToCategoryOption,
        )
        TabGroup.Type.Building -> BuildingContainer(
            buildings = options.filterIsInstance<BuildingOption>().read(),
            checked = uiState.isBuildingSortedABC,
            onCheckedChange = setIsBuildingSortedABC,
            onBuildingClick = toggleBuildingOption,
            onFloorClick = toggleFloorOption,
        )
        TabGroup.Type.Color -> ColorContainer(
            colorOptions = options.filterIsInstance<ColorOption>().read(),
            onSelectColor = toggleColorOption,
        )
        TabGroup.Type.Style -> ChipsContainer(title, options.read(), onSelect = toggleStyleOption)
        TabGroup.Type.Price -> {
            // A price group holds one PriceOption with the typed bounds
            val priceOption = options.firstOrNull() as? PriceOption ?: PriceOption("", "")
            PriceContainer(
                minValue = priceOption.minPrice,
                maxValue = priceOption.maxPrice,
                range = uiState.priceRange,
                steps = uiState.priceIndicators,
                onMinChange = setMinPrice,
                onMaxChange = setMaxPrice,
                toFraction = { value, default -> convertPriceToRangeValue(value.orEmpty(), default) },
                toText = convertRangeValueToPrice,
                onSliderDragging = onSliderDragging,
            )
        }
        TabGroup.Type.MadeInCountry -> ChipsContainer(title, options.read(), onSelect = toggleMainInCountryOption)
        TabGroup.Type.Size -> ChipsContainer(title, options.read(), onSelect = toggleSizeOption)
        TabGroup.Type.ClothesLength -> ClothesLengthContainer(
            options = options.filterIsInstance<ClothesLengthOption>().read(),
            onSelect = toggleClothesLengthOption,
        )
        TabGroup.Type.GoodsDetailInfo -> GoodsDetailInfoContainer(
            options = options.filterIsInstance<GoodsDetailInfoOption>().read(),
            onSelect = toggleGoodsDetailInfoOption,
        )
        TabGroup.Type.Keyword -> KeywordContainer(
            keyword = uiState.keywordInput.orEmpty(),
            onValueChange = setKeywordInput,
            onApply = onKeywordEntered,
        )
        TabGroup.Type.Sort -> RadioContainer(title, options.read(), onSelect = selectSortOption)
        TabGroup.Type.Period -> RadioContainer(title, options.read(), onSelect = selectPeriodOption)
        TabGroup.Type.OrderStatus -> ChipsContainer(title, options.read(), onSelect = selectOrderStatusOption)
        TabGroup.Type.DeliveryStatus -> ChipsContainer(title, options.read(), onSelect = selectDeliveryStatusOption)
        TabGroup.Type.SoPlusSort -> RadioContainer(title, options.read(), onSelect = selectSoPlusSortOption)
        TabGroup.Type.Store -> StoreContainer(
            query = uiState.storeKeywordInput.orEmpty(),
            options = options.filterIsInstance<TopDomeStoreOption>().read(),
            onQueryChange = setStoreKeywordInput,
            onSearch = onStoreKeywordEntered,
            onOptionSelect = toggleTopDomeStoreOption,
        )
        TabGroup.Type.Country -> RadioContainer(title, options.read(), onSelect = selectCountryOption)
        TabGroup.Type.YearMonth -> YearAndMonthContainer(
            date = (options.firstOrNull() as? YearMonthOption)?.date,
            onClick = { showYearMonthSelector(DatePeriodType.Solo) },
        )
        TabGroup.Type.RangeYearMonth -> {
            val option = options.firstOrNull() as? RangeYearMonthOption
            RangeYearMonthContainer(
                startDate = option?.startDate,
                endDate = option?.endDate,
                date = uiState.rangeDate ?: DEFAULT_FILTER_MIN_DATE..DEFAULT_FILTER_MAX_DATE,
                onPeriodClick = showYearMonthSelector,
            )
        }
        TabGroup.Type.RangeYearMonthDay -> {
            val option = options.firstOrNull() as? RangeYearMonthDayOption
            RangeYearMonthDayContainer(
                startDate = option?.startDate,
                endDate = option?.endDate,
                range = uiState.rangeDate ?: DEFAULT_FILTER_MIN_DATE..DEFAULT_FILTER_MAX_DATE,
                onPeriodClick = showYearMonthDaySelector,
            )
        }
        TabGroup.Type.SinsangCashUsageTarget -> RadioContainer(title, options.read(), onSelect = selectSinsangCashUsageTargetOption)
        TabGroup.Type.SinsangCashHistoryType -> RadioContainer(title, options.read(), onSelect = selectSinsangCashHistoryType)
        TabGroup.Type.Division -> RadioContainer(title, options.read(), onSelect = selectDivisionOption)
        TabGroup.Type.Floor -> RadioContainer(title, options.read(), onSelect = selectFloorOption)
        TabGroup.Type.StoreCategory -> ChipsContainer(title, options.read(), onSelect = toggleStoreCategoryOption)
        TabGroup.Type.StoreStyle -> ChipsContainer(title, options.read(), onSelect = toggleStoreStyleOption)
        TabGroup.Type.StoreGender -> ChipsContainer(title, options.read(), onSelect = toggleStoreGenderOption)
        TabGroup.Type.StoreAge -> ChipsContainer(title, options.read(), onSelect = toggleStoreAgeOption)
        TabGroup.Type.StoreSort -> RadioContainer(title, options.read(), onSelect = selectStoreSortOption)
    }
}

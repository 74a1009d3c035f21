package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonth
import net.dravonix.ssmarket.core.utils.essential.truetime.now

/**
 * One option chip of the filter bar. On click it reports the option, then writes into [scrollBy]
 * the distance that brings the chip fully into view (negative scrolls back).
 */
@Composable
internal fun FilterOptionItem(
    optionIndex: Int,
    displayGoodsInfoOption: GoodsInfoOption,
    displayGoodsInfoOptions: List<GoodsInfoOption>,
    state: FilterState,
    horizontalSpace: Dp,
    onOptionClick: (GoodsInfoOption) -> Unit,
    density: Density,
    paddingStart: Float,
    lazyListState: LazyListState,
    paddingEnd: Float,
    scrollBy: MutableState<Float?>,
    rowMaxWidth: MutableFloatState,
) {
    if (state.isApplied || optionIndex > 0) {
        HorizontalSpacer(width = horizontalSpace)
    }
    val chipWidth = remember { mutableFloatStateOf(0f) }
    val chipOffset = remember { mutableFloatStateOf(0f) }
    val option = displayGoodsInfoOption

    chipOutlineSmall01(
        text = option.name,
        onClick = onClick@{
            onOptionClick(option)
            // Without the reset chip in front, 32dp around the chip is counted too.
            val horizontalPadding = if (!state.isApplied) with(density) { 32.dp.toPx() } else 0f
            val offset = chipOffset.floatValue
            val right = offset + chipWidth.floatValue
            val visibleEnd = rowMaxWidth.floatValue - paddingEnd
            when {
                optionIndex == 0 && offset - horizontalPadding < paddingStart ->
                    scrollBy.value = offset - paddingStart - horizontalPadding
                optionIndex != 0 && offset < paddingStart ->
                    scrollBy.value = offset - paddingStart
                !lazyListState.canScrollBackward && right + horizontalPadding > visibleEnd ->
                    scrollBy.value = right + horizontalPadding - visibleEnd
                lazyListState.canScrollBackward && right > visibleEnd ->
                    scrollBy.value = right - visibleEnd
            }
        },
        modifier = Modifier.onGloballyPositioned { coordinates ->
            chipWidth.floatValue = coordinates.size.width.toFloat()
            chipOffset.floatValue = coordinates.positionInParent().x
        },
        startIconRes = option.imageRes,
        selected = option.isSelected,
    )
}

/**
 * One tab group chip of the filter bar: single-choice groups show the selected option's name, the
 * others the group name with the selected count. A click opens the group.
 */
@Composable
internal fun TabGroupItem(
    tabIndex: Int,
    tabGroup: TabGroup,
    tabGroups: List<TabGroup>,
    state: FilterState,
    displayGoodsInfoOptions: List<GoodsInfoOption>,
    horizontalSpace: Dp,
    onTabGroupClick: (TabGroup) -> Unit,
) {
    if (state.isApplied || displayGoodsInfoOptions.isNotEmpty() || tabIndex > 0) {
        HorizontalSpacer(horizontalSpace)
    }
    val chipText = when (tabGroup.type) {
        TabGroup.Type.Period, TabGroup.Type.Sort, TabGroup.Type.Floor, TabGroup.Type.StoreSort, TabGroup.Type.SoPlusSort ->
            tabGroup.options.firstOrNull { it.isSelected }?.name ?: stringResource(tabGroup.nameResId)
        TabGroup.Type.YearMonth ->
            tabGroup.options.firstOrNull()?.name ?: now().formatYearMonth()
        TabGroup.Type.RangeYearMonth, TabGroup.Type.RangeYearMonthDay ->
            tabGroup.options.firstOrNull()?.name ?: stringResource(tabGroup.nameResId)
        else -> {
            val selectedCnt = tabGroup.selectedOptionCount
            val baseName = stringResource(tabGroup.nameResId)
            if (selectedCnt > 0) "$baseName $selectedCnt" else baseName
        }
    }
    chipOutlineSmall01(
        text = chipText,
        onClick = remember(onTabGroupClick, tabGroup) {
            NormalFilterBarNormalFilterBarClosure2x1x2x5x3x1(onTabGroupClick, tabGroup)
        },
        endIconRes = R.drawable.ic_arrow_open,
        selected = tabGroup.selectedOptionCount > 0,
    )
}

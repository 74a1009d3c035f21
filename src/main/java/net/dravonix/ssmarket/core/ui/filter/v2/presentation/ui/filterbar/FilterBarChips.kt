package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonth
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

/** The reset chip at the start of the filter bar, followed by a 4dp gap. */
@Composable
internal fun ResetChip(onClick: () -> Unit) {
    HorizontalSpacer(16.dp)
    chipOutlineSmall01(R.drawable.ic_refresh_1, onClick)
    HorizontalSpacer(4.dp)
}

/** One goods-info option chip; a click hands the option on. */
@Composable
internal fun OptionChip(option: GoodsInfoOption, onOptionClick: (GoodsInfoOption) -> Unit) {
    val onClick = remember(onOptionClick, option) { { onOptionClick(option) } }
    chipOutlineSmall01(
        text = option.name,
        onClick = onClick,
        startIconRes = option.imageRes,
        selected = option.isSelected,
    )
    HorizontalSpacer(4.dp)
}

/**
 * One tab group chip: Period, Sort and Floor show the selected option's name, YearMonth its
 * first option (or this month), the others the group name and the selected count.
 */
@Composable
internal fun TabGroupChip(tabGroup: TabGroup, onTabGroupClick: (TabGroup) -> Unit) {
    val label = when (tabGroup.type) {
        TabGroup.Type.Period, TabGroup.Type.Sort, TabGroup.Type.Floor ->
            tabGroup.options.firstOrNull { it.isSelected }?.name ?: ""
        TabGroup.Type.YearMonth ->
            tabGroup.options.firstOrNull()?.name ?: TrueTimeManager.now().formatYearMonth()
        else ->
            stringResource(tabGroup.nameResId) + " " + (tabGroup.selectedOptionCount.takeIf { it > 0 } ?: "")
    }
    val onClick = remember(onTabGroupClick, tabGroup) { { onTabGroupClick(tabGroup) } }
    chipOutlineSmall01(
        text = label,
        onClick = onClick,
        endIconRes = R.drawable.ic_arrow_open,
        selected = tabGroup.selectedOptionCount > 0,
    )
    HorizontalSpacer(4.dp)
}

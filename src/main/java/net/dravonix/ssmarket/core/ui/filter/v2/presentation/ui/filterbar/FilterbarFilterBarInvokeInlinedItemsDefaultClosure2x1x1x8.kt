/*
 * Renders one tab-group chip per lazy-list index and picks its label by group type. The chip is
 * marked selected when the group has any selected option, and clicks forward that group to the
 * callback. Every chip shows the open-arrow icon and is followed by a 4dp gap.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearAndMonth
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

class FilterbarFilterBarInvokeInlinedItemsDefaultClosure2x1x1x8(
    /**
     * 인덱스로 tabGroup 아이템에 접근하기 위한 아이템 리스트.
     * */
    private val list: List<TabGroup>,
    private val onClickTabGroup: (TabGroup) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val tabGroup = list[index]

        val label = when (tabGroup.type) {
            TabGroup.Type.Period -> {
                // Period, Sort and Floor show the name of the first selected option, or an empty
                // label if none is selected.
                tabGroup.options.firstOrNull { it.isSelected }?.name
                    ?: ""
            }

            TabGroup.Type.YearAndMonth -> {
                // Year-and-month uses the first option's name whether or not it is selected. With
                // no options, it falls back to the formatted current time from TrueTimeManager.
                tabGroup.options.firstOrNull()?.name
                    ?: formatYearAndMonth(TrueTimeManager.now())
            }

            TabGroup.Type.Sort -> {
                tabGroup.options.firstOrNull { it.isSelected }?.name
                    ?: ""
            }

            TabGroup.Type.Floor -> {
                tabGroup.options.firstOrNull { it.isSelected }?.name
                    ?: ""
            }

            else -> {
                // For other types, the label is the type name, a space and the selected count. A
                // count of 2 gives the name followed by " 2", while 0 leaves the name with a
                // trailing space.
                stringResource(tabGroup.type.nameResId) + " " + (tabGroup.selectedOptionCount.takeIf { it > 0 } ?: "")
            }
        }
        val selected = tabGroup.selectedOptionCount > 0
        val icon = R.drawable.ic_arrow_open

        val onClick = remember(onClickTabGroup, tabGroup) { { onClickTabGroup(tabGroup) } }

        chipOutlineSmall01(
            onClick = onClick,
            label = label,
            iconResId = icon,
            selected = selected,
        )
        HorizontalSpacer(4.dp)
    }
}

/*
 * Draws one tab-group chip for each lazy list index in the normal filter bar. For the group at the
 * given index, it may add a leading spacer and then works out the chip label from the group type
 * and its options. It then draws an outlined chip whose click passes that group to
 * onClickTabGroup.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonth
import net.dravonix.ssmarket.core.utils.essential.trueTime.now

/**
 * NormalFilterBar를 구성하는 LazyItem입니다.
 */
class NormalFilterBarNormalFilterBarLambdaInlinedItemsIndexedDefaultClosure14x0x1x6(
    private val items: List<TabGroup>,
    private val filterState: FilterState,
    private val filterBarFirstOptions: List<Option>,
    private val itemSpacing: Dp,
    private val onClickTabGroup: (TabGroup) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index falls outside items.
        val group = items[index]

        // 앞에 다른 항목이 있으면 TabGroup 칩 앞에 간격 추가
        if (filterState.isApplied ||
            filterBarFirstOptions.isNotEmpty() ||
            index > 0
        ) {
            // For example, with no applied filter and no first options, the chip at index 0 gets
            // no spacer while the one at index 1 does.
            HorizontalSpacer(itemSpacing)
        }

        val chipText = when (group.type) {
            TabGroup.Type.Period, TabGroup.Type.Sort, TabGroup.Type.Floor, TabGroup.Type.StoreSort, TabGroup.Type.SoPlusSort -> {
                // Single-choice types show the selected option's name, or the group name when
                // nothing is selected.
                val selected = group.options.firstOrNull { it.isSelected }
                selected?.name ?: stringResource(group.nameResId)
            }

            TabGroup.Type.YearMonth -> {
                // With no options, the label falls back to the current year and month as formatted
                // by formatYearMonth.
                group.options.firstOrNull()?.name ?: formatYearMonth(now())
            }

            TabGroup.Type.RangeYearMonth, TabGroup.Type.RangeYearMonthDay -> {
                // Range types use the first option's name as the label, or the group name when
                // there are no options.
                group.options.firstOrNull()?.name ?: stringResource(group.nameResId)
            }

            else -> {
                // Other types append the selected count, so a group with 2 selected options shows
                // its name followed by " 2", while a count of zero adds nothing.
                val selectedCnt = group.selectedOptionCount
                val baseName = stringResource(group.nameResId)
                buildString {
                    append(baseName)
                    if (selectedCnt > 0) {
                        append(" $selectedCnt")
                    }
                }
            }
        }

        chipOutlineSmall01(
            text = chipText,
            onClick = remember(onClickTabGroup, group) {
                NormalFilterBarNormalFilterBarClosure2x1x2x5x3x1(onClickTabGroup, group)
            },
            trailingIcon = R.drawable.ic_arrow_open,
            isSelected = group.selectedOptionCount > 0
        )
    }
}

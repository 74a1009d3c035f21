/*
 * Draws the leading part of a filter bar row inside a lazy list item. It always adds a 16dp gap.
 * When the filter state reports applied filters, it then adds a refresh chip that calls the reset
 * callback, followed by a 4dp gap.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.ssmarket.R
internal class FilterbarFilterBarClosure2x1x1x1(
    /**
     * 필터 적용 여부 확인을 위해 필터 상태 받음.
     * */
    private val filterState: FilterState,
    private val onClickResetFilter: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        HorizontalSpacer(16.dp)

        // With no applied filters, only the 16dp spacer is emitted and the reset chip is hidden.
        if (filterState.isApplied) {
            chipOutlineSmall01(
                onClick = onClickResetFilter,
                iconResId = R.drawable.ic_refresh_1,
            )
            HorizontalSpacer(4.dp)
        }
    }
}

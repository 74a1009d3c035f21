/*
 * Defines one composable lambda that previews RangeYearMonthDayContainer, using the same inputs as
 * the year-month preview. The Date passes through DateUtil with 2023 and 10 and becomes the
 * selection. The available span runs between the default filter bounds, and the first argument is
 * null. The remembered DatePeriodType callback does nothing.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import java.util.Date
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MIN_DATE
import net.dravonix.ssmarket.core.utils.essential.time.DateUtil

internal object ComposableSingletonsRangeYearMonthDayContainerKt {
    // Sample RangeYearMonthDayContainer over the default filter date range
    @Suppress("UNCHECKED_CAST")
    internal val rangeYearMonthDayContainerPreview: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -219028501,
        tracked = false,
        block = @Composable {
            // This Date is not remembered, so it is created again at the current time on each
            // composition before the two DateUtil calls run on it.
            val selectedRange = Date()
            DateUtil.year(selectedRange, 2023)
            DateUtil.month(selectedRange, 10)
            val yearRange = DEFAULT_FILTER_MIN_DATE..DEFAULT_FILTER_MAX_DATE

            // Wrapping the no-op in remember hands RangeYearMonthDayContainer the same instance on
            // every recomposition.
            val onTypeChanged = remember { { _: DatePeriodType -> } }

            RangeYearMonthDayContainer(
                null,
                selected = selectedRange,
                availableYearRange = yearRange,
                onTypeChanged = onTypeChanged
            )
        },
    ) as (Composer, Int) -> Unit
}

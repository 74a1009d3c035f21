/*
 * Defines one composable lambda that previews RangeYearMonthContainer. It makes a Date and hands
 * it to DateUtil with the year 2023 and the month 10. It then passes that Date as the selection,
 * together with the span between the two default filter bounds, a null first argument and a
 * remembered callback that ignores the chosen DatePeriodType.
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

internal object ComposableSingletonsRangeYearMonthContainerKt {
    // Sample RangeYearMonthContainer over the default filter date range
    @Suppress("UNCHECKED_CAST")
    internal val rangeYearMonthContainerPreview: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1222791965,
        tracked = false,
        block = @Composable {
            // Date() starts at the current time; the results of the two DateUtil calls below are
            // not kept, so any change comes only from what those calls do to this object.
            val selectedRange = Date()
            DateUtil.year(selectedRange, 2023)
            DateUtil.month(selectedRange, 10)
            val yearRange = DEFAULT_FILTER_MIN_DATE..DEFAULT_FILTER_MAX_DATE

            val onTypeChanged = remember { { _: DatePeriodType -> } }

            RangeYearMonthContainer(
                null,
                selected = selectedRange,
                availableYearRange = yearRange,
                onTypeChanged = onTypeChanged
            )
        },
    ) as (Composer, Int) -> Unit
}

/*
 * Wraps a period-type callback as a no-argument function with its argument fixed.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType

// Opens the year/month selector for a single period.
internal class FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x2x1(
    val showYearMonthSelector: (DatePeriodType) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Every call passes Solo, so no other type arrives here.
        showYearMonthSelector(DatePeriodType.Solo)
    }
}

/*
 * Passes a period type straight through to the year/month/day selector callback it holds.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType

internal class FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x4x1(
    val showYearMonthDaySelector: (DatePeriodType) -> Unit
) : (DatePeriodType) -> Unit {

    override fun invoke(type: DatePeriodType) {
        // No filtering or mapping happens; whatever type arrives is forwarded.
        showYearMonthDaySelector(type)
    }
}

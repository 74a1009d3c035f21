/*
 * Passes a period type straight through to the year/month selector callback it holds.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.DatePeriodType

internal class FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x3x1(
    val showYearMonthSelector: (DatePeriodType) -> Unit
) : (DatePeriodType) -> Unit {

    override fun invoke(type: DatePeriodType) {
        // Unlike the no-argument variant, the caller picks the type.
        showYearMonthSelector(type)
    }
}

/*
 * Reads the year, month and date columns of the picker from each emitted list of column states and
 * turns their current indexes into concrete values. It then pulls the month and date back inside
 * the min/max bounds when the year or month sits at a bound. It caps the date at the month's last
 * day and writes all three into the shared DatePickerState.
 */
package net.dravonix.designsystem.component

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.designsystem.internal.datetimepicker.CorePickerState

internal class DatePickerDatePickerClosure5x1x2(
    internal val years: List<Int>,
    internal val minYear: Int,
    internal val maxYear: Int,
    internal val months: List<Int>,
    internal val minMonth: Int,
    internal val maxMonth: Int,
    internal val dates: List<Int>,
    internal val minDate: Int,
    internal val maxDate: Int,
    internal val state: DatePickerState
) : FlowCollector<List<CorePickerState>> {
    override suspend fun emit(value: List<CorePickerState>) {
        // The list must hold at least three states, in year, month, date order, and each
        // currentIndex must be a valid index into years, months or dates, or the lookup throws.
        val yearIndex = value[0].currentIndex
        val monthIndex = value[1].currentIndex
        val dateIndex = value[2].currentIndex
        val year = years[yearIndex]
        val isMinYear = year == minYear
        val isMaxYear = year == maxYear
        // Clamp the month and date to the allowed range, then store the selection.
        var month = months[monthIndex]
        // Example: with minYear 2020 and minMonth 3, picking 2020 and month 1 stores month 3.
        if (isMinYear && month < minMonth) {
            month = minMonth
        } else if (isMaxYear && month > maxMonth) {
            month = maxMonth
        }
        // These flags use the month after clamping, so a month pulled up to minMonth also turns on
        // the date bound check below.
        val isMinMonth = month == minMonth
        val isMaxMonth = month == maxMonth
        var date = dates[dateIndex]
        // The date bound applies only when both year and month sit at the same edge; for example,
        // minDate 10 raises date 5 to 10 only in minYear's minMonth.
        if (isMinYear && isMinMonth && date < minDate) {
            date = minDate
        } else if (isMaxYear && isMaxMonth && date > maxDate) {
            date = maxDate
        }
        // Keeps the date between 1 and whatever calculateLastDateOfMonth returns for this year and
        // month; if that value is 30, a selected 31 becomes 30.
        val coercedDate = date.coerceIn(1, calculateLastDateOfMonth(year, month))
        state.currentYear = year
        state.currentMonth = month
        state.currentDate = coercedDate
    }
}

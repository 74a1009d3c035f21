/*
 * Turns the YearMonth tab's chosen month into a start and end date string pair for an API call. It
 * reads the date of the first option in that group, or TrueTimeManager.now() when there is none.
 * It then moves a calendar fixed to Asia/Seoul to the first and last day of that month and formats
 * both as yyyy-MM-dd.
 */
@file:JvmName("YearMonthOptionKt")

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import java.util.Calendar
import java.util.TimeZone
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

val List<TabGroup>.yearMonthApiParam: Pair<String, String>
    get() {
        val yearMonth =
            getOrNull(TabGroup.Type.YearMonth)
                ?.options
                ?.firstOrNull()
                ?.let { it as YearMonthOption }
                ?.date

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul")).apply {
            timeInMillis = (yearMonth ?: TrueTimeManager.now()).time
        }

        // Only the day changes; the time of day is kept, and yyyy-MM-dd drops it anyway.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate =
            calendar.timeInMillis.toTimeString(
                format = "yyyy-MM-dd",
                timeZone = TimeZone.getTimeZone("Asia/Seoul")
            )

        // getActualMaximum follows the month's real length: a 30-day month ends on day 30 and a
        // leap-year February on day 29. The start string is already built, so moving the calendar
        // here does not affect it.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate =
            calendar.timeInMillis.toTimeString(
                format = "yyyy-MM-dd",
                timeZone = TimeZone.getTimeZone("Asia/Seoul")
            )

        return startDate to endDate
    }

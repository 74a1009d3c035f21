/*
 * Supplies the filter's date bounds and its year-month and year-month-day formatting and equality
 * checks, reading date fields through the app's DateUtil helpers. Each bound is a getter, so every
 * read builds a fresh Date. The "current" checks compare against TrueTimeManager.now().
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.util

import java.util.Date

import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.utils.essential.time.DateUtil
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.core.utils.essential.trueTime.now

internal val DEFAULT_FILTER_MIN_DATE: Date
    get() {
        // Starts from the device clock via Date(), not now(), then passes the date to DateUtil's
        // year and month overloads with 2010 and 1.
        return Date().apply {
            DateUtil.year(this, 2010)
            DateUtil.month(this, 1)
        }
    }

internal val DEFAULT_FILTER_MIN_ONE_YEARS_AGO_DATE: Date
    get() {
        return now().apply {
            // Reads the year with the one-argument overload and passes it back minus one, so a
            // now() in 2024 gives year 2023.
            DateUtil.year(this, DateUtil.year(this) - 1)
        }
    }

internal val DEFAULT_FILTER_MAX_DATE: Date
    get() {
        return now()
    }

internal fun Date.formatYearMonth(): String {
    return time.toStringDateFormat("yyyy.MM")
}

internal fun Date.isCurrentYearMonth(): Boolean {
    return isSameYearMonth(TrueTimeManager.now())
}

internal fun Date.isSameYearMonth(other: Date): Boolean {
    // Both fields must match, so the same month in different years compares false.
    return DateUtil.year(this) == DateUtil.year(other) && DateUtil.month(this) == DateUtil.month(other)
}

internal fun Date.formatYearMonthDay(): String {
    return time.toStringDateFormat("yyyy.MM.dd")
}

internal fun Date.isCurrentYearMonthDay(): Boolean {
    return isSameYearMonthDay(TrueTimeManager.now())
}

internal fun Date.isSameYearMonthDay(other: Date): Boolean {
    return DateUtil.year(this) == DateUtil.year(other) &&
        DateUtil.month(this) == DateUtil.month(other) &&
        DateUtil.dayOfMonth(this) == DateUtil.dayOfMonth(other)
}

/** Upper bound of a date range filter, shown when no end date is chosen: today. */
internal val MAX_RANGE_DATE: Date
    get() = DEFAULT_FILTER_MAX_DATE

internal fun Date.formatYearAndMonth(): String = formatYearMonth()

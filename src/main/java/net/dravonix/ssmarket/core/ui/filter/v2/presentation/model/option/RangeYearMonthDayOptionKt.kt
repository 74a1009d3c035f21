/*
 * Converts the first option of the day-range tab group into a pair of "yyyy-MM-dd" strings for
 * request parameters.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import kotlin.collections.firstOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil

fun List<TabGroup>.getRangeYearMonthDayApiParam(): Pair<String?, String?> {
    // A missing group, an empty option list or an option of another type gives a pair of nulls.
    // Each end converts on its own.
    return this.getOrNull(TabGroup.Type.RangeYearMonthDay)?.options?.firstOrNull()?.let { option ->
        val rangeOption = option as? RangeYearMonthDayOption
        val startDate = rangeOption?.startDate
        val endDate = rangeOption?.endDate

        Pair(
            startDate?.let { TimeFormatUtil.toTimeString(it.time, "yyyy-MM-dd") },
            endDate?.let { TimeFormatUtil.toTimeString(it.time, "yyyy-MM-dd") }
        )
    } ?: kotlin.run {
        Pair(null, null)
    }
}

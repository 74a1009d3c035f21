/*
 * Turns the range option in a list of tab groups into yyyyMM API parameters, using fixed bounds
 * when no range is set.
 */
@file:JvmName("RangeYearAndMonthOptionKt")

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.MAX_RANGE_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.MIN_RANGE_DATE
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString

/**
 * Falls back to MIN_RANGE_DATE at any missing step: no group, no first option, an option of
 * another type or a null startDate. The chosen date's milliseconds are then formatted.
 */
val List<TabGroup>.rangeYearAndMonthStartApiParam: String
    get() = (getOrNull(TabGroup.Type.RangeYearAndMonth)?.options?.firstOrNull()?.let {
        (it as? RangeYearAndMonthOption)?.startDate
    } ?: MIN_RANGE_DATE)
        .time.toTimeString("yyyyMM")

/**
 * Follows the same chain for endDate, defaulting to MAX_RANGE_DATE.
 */
val List<TabGroup>.rangeYearAndMonthEndApiParam: String
    get() = (getOrNull(TabGroup.Type.RangeYearAndMonth)?.options?.firstOrNull()?.let {
        (it as? RangeYearAndMonthOption)?.endDate
    } ?: MAX_RANGE_DATE)
        .time.toTimeString("yyyyMM")

/*
 * Turns the year-month range chosen in the filter tabs into start and end API strings in yyyyMM
 * form. Both getters read only the first option of the RangeYearMonth group. When that option is
 * missing, they fall back to the default minimum or maximum date.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MIN_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString

/**
 * 선택된 YM의 조회 시작일(API) 반환
 */
internal val List<TabGroup>.rangeYearMonthStartApiParam: String
    get() {
        // If the first option is some other Option subtype, the as? cast gives null, so that case
        // also gets the default.
        val rangeYMOption = getOrNull(TabGroup.Type.RangeYearMonth)?.options?.firstOrNull() as? RangeYearMonthOption
        val startDate = rangeYMOption?.startDate ?: DEFAULT_FILTER_MIN_DATE
        return startDate.time.toTimeString("yyyyMM")
    }

/**
 * 선택된 YM의 조회 종료일(API) 반환
 */
internal val List<TabGroup>.rangeYearMonthEndApiParam: String
    get() {
        val rangeYMOption = getOrNull(TabGroup.Type.RangeYearMonth)?.options?.firstOrNull() as? RangeYearMonthOption
        val endDate = rangeYMOption?.endDate ?: DEFAULT_FILTER_MAX_DATE
        return endDate.time.toTimeString("yyyyMM")
    }

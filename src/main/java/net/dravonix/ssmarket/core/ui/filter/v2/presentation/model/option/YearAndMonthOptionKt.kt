/*
 * Turns the month chosen in the YearAndMonth group into a pair of first-day and last-day date
 * strings. When the group or its option is absent, it falls back to TrueTimeManager.now(). Both
 * days are computed in Seoul time on one shared Calendar.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import java.util.Calendar
import java.util.TimeZone

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

/**
 * 선택된 년월(없으면 현재 시각)의 첫째 날과 마지막 날을 yyyy-MM-dd 형식으로 반환합니다.
 */
val List<TabGroup>.yearAndMonthApiParam: Pair<String, String>
    get() = (
        getOrNull(TabGroup.Type.YearAndMonth)
            ?.options
            ?.firstOrNull()
            ?.let { it as YearAndMonthOption }
            ?.date
            ?: TrueTimeManager.now()
        ).run {
            // Pinning the Calendar to Asia/Seoul makes the month follow that zone rather than the
            // device zone. An instant near a month boundary can therefore land in a different
            // month than it would locally.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul")).apply { time = this@run }
            val from = cal.run {
                set(Calendar.DAY_OF_MONTH, 1)
                timeInMillis.toTimeString("yyyy-MM-dd", timeZone = TimeZone.getTimeZone("Asia/Seoul"))
            }
            // Reuses the Calendar already moved to day 1, so getActualMaximum gives that month's
            // length. For example, a 30-day month yields a from ending in -01 and a to ending in
            // -30.
            val to = cal.run {
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                timeInMillis.toTimeString("yyyy-MM-dd", timeZone = TimeZone.getTimeZone("Asia/Seoul"))
            }
            from to to
        }

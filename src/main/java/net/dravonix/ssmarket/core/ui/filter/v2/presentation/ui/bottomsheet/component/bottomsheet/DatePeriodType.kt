/*
 * Enumerates three date period kinds, with ordinals 0, 1 and 2 in declared order.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

enum class DatePeriodType {
    Start,
    End,
    Solo,
}

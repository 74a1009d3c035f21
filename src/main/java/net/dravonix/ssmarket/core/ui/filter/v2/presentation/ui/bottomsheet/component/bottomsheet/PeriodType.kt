/*
 * Lists the period roles a year-and-month pick can fill.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet

enum class PeriodType {
    Start, End, Solo
}

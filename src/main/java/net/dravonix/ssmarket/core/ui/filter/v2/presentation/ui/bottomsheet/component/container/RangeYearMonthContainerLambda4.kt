/*
 * Captures both dates, the date range, the modifier, the callback that receives a pair of nullable
 * dates, and the changed and defaults ints. Each call forwards them, along with the composer and
 * flags, to recomposeRangeYearMonthContainer.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Date

class RangeYearMonthContainerLambda4(private val startDate: Date, private val endDate: Date, private val range: ClosedRange<Date>, private val modifier: Modifier, private val onValueChange: (Pair<Date?, Date?>) -> Unit, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = recomposeRangeYearMonthContainer(startDate, endDate, range, modifier, onValueChange, changed, defaults, composer, flags)
}

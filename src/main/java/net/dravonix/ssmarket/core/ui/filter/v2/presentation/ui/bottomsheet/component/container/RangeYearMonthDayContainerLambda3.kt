/*
 * Recompose callback for the range container: it keeps the dates, range, modifier, change handler
 * and both flag ints from one call and replays them through recomposeRangeYearMonthDayContainer
 * with the composer and force value.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Date

class RangeYearMonthDayContainerLambda3(val startDate: Date,
    val endDate: Date,
    val dateRange: ClosedRange<Date>,
    val modifier: Modifier,
    val onChange: (ClosedRange<Date>) -> Unit,
    val changed: Int,
    val defaultFlags: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    return recomposeRangeYearMonthDayContainer(startDate, endDate, dateRange, modifier, onChange, changed, defaultFlags, composer, force)
  }
}

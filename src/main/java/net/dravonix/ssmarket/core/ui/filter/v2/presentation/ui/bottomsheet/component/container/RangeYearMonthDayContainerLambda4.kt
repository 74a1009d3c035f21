/*
 * Recompose callback for one date button: it holds the value, default date, modifier, click
 * handler and both flag ints, and replays them through recomposeDateButton with the given composer
 * and force value.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Date

class RangeYearMonthDayContainerLambda4(val value: Date,
    val defaultDate: Date,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int,
    val defaultFlags: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    return recomposeDateButton(value, defaultDate, modifier, onClick, changed, defaultFlags, composer, force)
  }
}

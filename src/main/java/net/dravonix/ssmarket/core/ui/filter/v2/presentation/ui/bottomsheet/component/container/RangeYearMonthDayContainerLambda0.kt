/*
 * Recompose callback that passes the stored changed flags, with the composer and force value, to
 * recomposeWithChangedFlags.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

class RangeYearMonthDayContainerLambda0(val changed: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    return recomposeWithChangedFlags(changed, composer, force)
  }
}

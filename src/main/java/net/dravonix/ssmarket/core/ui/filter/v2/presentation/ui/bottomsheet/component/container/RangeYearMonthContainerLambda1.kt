/*
 * Captures the date button's start and end dates, modifier, click handler and the changed and
 * defaults ints. Each call forwards them, along with the given composer and flags, to
 * recomposeDateButton.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Date

class RangeYearMonthContainerLambda1(private val startDate: Date, private val endDate: Date, private val modifier: Modifier, private val onClick: () -> Unit, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = recomposeDateButton(startDate, endDate, modifier, onClick, changed, defaults, composer, flags)
}

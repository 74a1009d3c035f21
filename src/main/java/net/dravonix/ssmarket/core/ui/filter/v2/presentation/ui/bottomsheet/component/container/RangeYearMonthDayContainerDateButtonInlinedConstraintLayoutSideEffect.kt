/*
 * Turns the layout scope's current constraints into a RawConstraintSet after composition and gives
 * it either to the start and end states or to the channel.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import x.ConstraintSetChannel

// The first composition seeds both start and end; later ones send the new constraints to the channel.
class RangeYearMonthDayContainerDateButtonInlinedConstraintLayoutSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: ConstraintSetChannel) : () -> Unit {
  override fun invoke() {
    // Cloning the container object keeps later scope resets from changing the captured set.
    val constraintSet = RawConstraintSet(scope.containerObject.clone())
    // Both must be non-null; if only one is set, the code below reseeds both.
    if (start.value != null && end.value != null) {
      channel.onTransact(constraintSet)
      return
    }
    start.value = constraintSet
    // end gets the same instance as start.
    end.value = start.value
  }
}

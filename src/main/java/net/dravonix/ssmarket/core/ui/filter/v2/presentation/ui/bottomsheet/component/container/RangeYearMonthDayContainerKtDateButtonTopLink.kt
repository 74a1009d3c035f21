/*
 * Constraint block for the text input that links only its top to the parent's top edge.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope

internal object RangeYearMonthDayContainerKtDateButtonTopLink : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
  }
}

/*
 * Constraint block for the overlay box: its top and bottom follow the text input's, and
 * fillToConstraints stretches it between them, so it matches the input's height.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RangeYearMonthDayContainerKtDateButtonBottomLink(
    private val textInputRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(textInputRef.top)
    scope.bottom.linkTo(textInputRef.bottom)
    scope.height = Dimension.fillToConstraints
  }
}

/*
 * Constraint block that stretches an item across the horizontal span from startReference's start
 * to endReference's end, and over the parent's height less 8dp top and bottom.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillParentConstraints(
  private val startReference: ConstrainedLayoutReference,
  private val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top, 8.dp)
    scope.bottom.linkTo(scope.parent.bottom, 8.dp)
    scope.start.linkTo(startReference.start)
    scope.end.linkTo(endReference.end)
    // fillToConstraints sizes the item by these links rather than by its content.
    scope.width = Dimension.fillToConstraints
    scope.height = Dimension.fillToConstraints
  }
}

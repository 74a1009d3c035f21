/*
 * Constraint block usable as a (ConstrainScope) -> Unit lambda: centres the item vertically in the
 * parent and spans it from anchor's end (12dp gap) to the parent end (16dp).
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndAlignedConstraints(
  private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom)
    scope.start.linkTo(anchor.end, margin = 12.dp)
    scope.end.linkTo(scope.parent.end, 16.dp)
  }
}

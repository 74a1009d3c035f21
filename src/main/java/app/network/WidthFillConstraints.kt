/*
 * Constraint block that places an item between startAnchor's end (10dp gap) and endAnchor's start,
 * filling that width with wrapped height, centred vertically in the parent.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WidthFillConstraints(
  private val text: String,
  private val startAnchor: ConstrainedLayoutReference,
  private val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top, margin = 8.dp)
    // Empty text gets a larger bottom margin
    scope.bottom.linkTo(
        scope.parent.bottom,
        margin = if (text.isNotEmpty()) 8.dp else 11.dp
    )
    scope.start.linkTo(startAnchor.end, margin = 10.dp)
    scope.end.linkTo(endAnchor.start)
    scope.width = Dimension.fillToConstraints
    scope.height = Dimension.wrapContent
  }
}

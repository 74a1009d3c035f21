/*
 * Constraint block that centres the item vertically between 8dp parent insets and starts it 2dp
 * after anchor's end; with no end link, its width follows its content.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAttachedConstraints(
  private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top, 8.dp)
    scope.bottom.linkTo(scope.parent.bottom, 8.dp)
    scope.start.linkTo(anchor.end, margin = 2.dp)
  }
}

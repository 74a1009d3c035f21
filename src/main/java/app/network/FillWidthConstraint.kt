/*
 * Singleton constraint that anchors an item to the parent's bottom with 16 dp insets on both
 * sides.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillWidthConstraint : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start, margin = 16.dp)
    scope.end.linkTo(scope.parent.end, margin = 16.dp)
    scope.bottom.linkTo(scope.parent.bottom)
    // fillToConstraints sets the width to the space between the two linked edges minus their
    // margins, not the content width.
    scope.width = Dimension.fillToConstraints
  }
}

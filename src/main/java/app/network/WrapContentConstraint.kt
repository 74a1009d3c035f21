/*
 * Singleton constraint that pins an item to the parent's top-end corner, 4 dp from the end and 14
 * dp from the top, sized to its content in both directions.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object WrapContentConstraint : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.end.linkTo(scope.parent.end, margin = 4.dp)
    scope.top.linkTo(scope.parent.top, margin = 14.dp)
    scope.width = Dimension.wrapContent
    scope.height = Dimension.wrapContent
  }
}

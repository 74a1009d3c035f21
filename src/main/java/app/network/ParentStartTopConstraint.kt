/*
 * Singleton constraint that pins an item flush to the parent's start, 16 dp below the parent's
 * top, with no end or bottom link.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentStartTopConstraint : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.top.linkTo(scope.parent.top, margin = 16.dp)
  }
}

/*
 * Constraint block for ConstraintLayout that places an item's top 16 dp below the bottom of a
 * given anchor item.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class BelowAnchorConstraint (private val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference) : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    // goneMargin keeps the same 16 dp gap when the anchor is Gone.
    scope.top.linkTo(anchor.bottom, margin = 16.dp, goneMargin = 16.dp)
  }
}

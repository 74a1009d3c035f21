/*
 * Places an item 24 dp after the anchor's end. Its top and bottom are tied to the anchor's top and
 * bottom, so it sits vertically centred beside the anchor.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class EndAnchorConstraint (private val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference) : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(anchor.end, margin = 24.dp)
    scope.top.linkTo(anchor.top)
    scope.bottom.linkTo(anchor.bottom)
  }
}

/*
 * Pins an item 16 dp in from the parent's start and spans it vertically between the parent's top
 * and the anchor's top.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class BottomAboveConstraint (private val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference) : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start, margin = 16.dp)
    scope.top.linkTo(scope.parent.top)
    // Linking both top and bottom centres the item vertically in that span.
    scope.bottom.linkTo(anchor.top)
  }
}

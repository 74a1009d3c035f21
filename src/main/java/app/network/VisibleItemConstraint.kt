/*
 * Aligns an item with one anchor's start, 4 dp below another anchor's bottom. The item is shown
 * only when its entry is selected and has a secondaryId other than -1.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

internal class VisibleItemConstraint (private val startAnchor: androidx.constraintlayout.compose.ConstrainedLayoutReference, private val aboveAnchor: androidx.constraintlayout.compose.ConstrainedLayoutReference, private val state: PayInfoContent) : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(startAnchor.start)
    scope.top.linkTo(aboveAnchor.bottom, margin = 4.dp)
    scope.visibility = when {
      // A secondaryId of 7 with selected true gives Visible. A secondaryId of -1 gives Gone even
      // when selected.
      state.secondaryId != -1L && state.selected -> Visibility.Visible
      else -> Visibility.Gone
    }
  }
}

/*
 * Aligns an item with a reference's start, 8 dp below the reference. The item is shown only when
 * its PayInfoContent is selected and has an id.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

internal class ItemVisibilityConstraints (private val reference: androidx.constraintlayout.compose.ConstrainedLayoutReference, private val state: PayInfoContent) : kotlin.jvm.functions.Function1<androidx.constraintlayout.compose.ConstrainScope, kotlin.Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(reference.start)
    scope.top.linkTo(reference.bottom, margin = 8.dp)
    scope.visibility = when {
      // Both conditions must hold. An id of 5 with selected false gives Gone, and an id of -1
      // gives Gone whatever selected is.
      state.id != -1L && state.selected -> Visibility.Visible
      else -> Visibility.Gone
    }
  }
}

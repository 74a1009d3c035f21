/*
 * Stateless constraint block pinning an item to the parent's top and 8dp in from its start.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ParentTopStartConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.start.linkTo(scope.parent.start, 8.dp)
  }

  /**
   * Holding no state, one shared instance serves all callers.
   */
  companion object {
    @JvmField
    val instance = ParentTopStartConstraints()
  }
}

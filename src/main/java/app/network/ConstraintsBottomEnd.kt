/*
 * Pins a constrained composable to its parent's bottom-end corner, 16 dp above the bottom and 12
 * dp from the end edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object ConstraintsBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(anchor = scope.parent.bottom, margin = 16.dp)
        scope.end.linkTo(anchor = scope.parent.end, margin = 12.dp)
    }
}

/*
 * Constraint block that ties an element to all four edges of its parent, leaving a 16 dp gap at
 * the top.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // With top and bottom, and start and end, both linked, ConstraintLayout centres the
        // element between each pair; the 16 dp margin shifts the vertical range down.
        scope.top.linkTo(scope.parent.top, 16.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

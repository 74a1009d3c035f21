/*
 * Pins a composable to the parent's top, end and bottom; with top and bottom both linked, it sits
 * vertically centered.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

/*
 * Pins a composable's top, start and end edges to its parent, leaving its bottom edge
 * unconstrained.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraintsLinker : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}

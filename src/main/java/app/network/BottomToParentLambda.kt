/*
 * Constraint block that pins a composable's bottom edge to the parent's bottom edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomToParentLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

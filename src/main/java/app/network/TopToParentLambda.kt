/*
 * Constraint block that pins a composable's top edge to the parent's top edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object TopToParentLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}

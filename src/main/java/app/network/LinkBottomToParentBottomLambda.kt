/*
 * Constraint block that pins an element's bottom edge to its parent's bottom edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkBottomToParentBottomLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

/*
 * Constraint block that pins an element's top edge to its parent's top.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkTopToParentTopLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}

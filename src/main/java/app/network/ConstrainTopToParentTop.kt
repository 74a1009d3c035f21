/*
 * Pins the constrained element's top edge to its parent layout's top edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParentTop : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}

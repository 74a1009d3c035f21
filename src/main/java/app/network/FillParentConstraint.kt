/*
 * Links each edge of the constrained target to the matching parent edge without a margin, so it
 * can be passed wherever a ConstrainScope lambda is expected.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}

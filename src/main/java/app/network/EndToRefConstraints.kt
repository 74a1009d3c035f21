/*
 * Centres its element vertically and links its end to the start of the given target, leaving its
 * start unconstrained.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndToRefConstraints(
    private val target: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scope.parent.top)
            bottom.linkTo(scope.parent.bottom)
            end.linkTo(target.start)
        }
    }
}

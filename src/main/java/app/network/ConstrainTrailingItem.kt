/*
 * Constraint block for a child that follows previous: it is centred vertically, with its start
 * linked to previous's end and its end to the parent's end, with no margins.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainTrailingItem(previous: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {

    private val previous = previous

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(previous.end)
        // Width is left at its default, so the child keeps its content width and sits centred
        // between previous's end and the parent's end.
        scope.end.linkTo(scope.parent.end)
    }

}

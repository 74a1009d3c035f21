/*
 * Constraint block for a child placed between two references. It is centred vertically in the
 * parent, starts 16dp after previous's end and ends at next's start.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenItems(previous: ConstrainedLayoutReference, next: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {

    private val previous = previous

    private val next = next

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(previous.end, 16.dp)
        scope.end.linkTo(next.start)
        // With fillToConstraints the width becomes the gap between the start and end links, so the
        // child stretches across that gap instead of keeping its content width.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }

}

/*
 * Constraint block that stretches a child from first's start to last's end and over the parent's
 * full height. Both dimensions use fillToConstraints, so its size comes only from those links and
 * not from its content.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSpanItems(first: ConstrainedLayoutReference, last: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {

    private val first = first

    private val last = last

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(first.start)
        scope.end.linkTo(last.end)
        scope.width = Dimension.fillToConstraints
        // The other blocks here wrap the height or leave it unset; this one alone takes the
        // parent's height.
        scope.height = Dimension.fillToConstraints
    }

}

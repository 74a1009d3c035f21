/*
 * Pins a composable to the parent's top and start and stretches its width up to 16dp before a
 * reference's start edge.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillWidthConstraints(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(reference.start, 16.dp)
        // The reference bounds this element on its end side, so moving that reference changes this
        // width.
        scope.width = Dimension.fillToConstraints
    }
}

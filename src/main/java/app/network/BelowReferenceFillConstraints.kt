/*
 * Places a composable just below a reference, inset 16dp from each parent side, with its width
 * stretched between those insets.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowReferenceFillConstraints(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start, 16.dp)
        scope.end.linkTo(scope.parent.end, 16.dp)
        // fillToConstraints takes its span from the start and end links above, so both must stay
        // for the width to fill.
        scope.width = Dimension.fillToConstraints
    }
}

/*
 * Places an element directly below a reference element with an 8 dp gap. The element's start and
 * end are tied to the reference's edges.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainedLayoutBlock(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom, 8.dp)
        scope.start.linkTo(reference.start)
        scope.end.linkTo(reference.end)
        // Fill-to-constraints stretches the element between its start and end links, so it gets
        // exactly the reference's width.
        scope.width = Dimension.fillToConstraints
    }
}

/*
 * Places an item after the reference and top-aligned with it, stretching to 16dp short of the
 * parent's end.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StartEndConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(reference.end, 16.dp)
            end.linkTo(parent.end, 16.dp)
            top.linkTo(reference.top)
            // The width spans the gap between the two horizontal links, so long content stays
            // inside the parent.
            width = Dimension.fillToConstraints
        }
    }
}

/*
 * Constraint block of the (ConstrainScope) -> Unit shape that constrainAs takes. It pins the
 * element's top-start corner 4dp inside the reference's top-start corner.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopStartAnchorConstraint (
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Top and start are linked separately, so both the vertical and the horizontal position
        // are set.
        constraintScope.top.linkTo(reference.top, margin = 4.dp)
        constraintScope.start.linkTo(reference.start, margin = 4.dp)
    }
}

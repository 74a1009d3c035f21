/*
 * Constraint block for the description. It runs from 16dp after the title's end to 16dp before the
 * parent's end, is top-aligned with the title, and is stretched to fill that span.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DescriptionConstraints(
    private val titleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(titleRef.end, margin = 16.dp)
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
        scope.top.linkTo(titleRef.top)
        scope.width = Dimension.fillToConstraints
    }
}

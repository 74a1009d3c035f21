/*
 * Supplies a ConstraintLayout constraint block that places an element 45dp below the given
 * reference, inset 23dp from both parent sides and ending 45dp above the parent bottom.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraints(
    private val headerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            top.linkTo(headerRef.bottom, margin = 45.dp)
            start.linkTo(parent.start, margin = 23.dp)
            end.linkTo(parent.end, margin = 23.dp)
            bottom.linkTo(parent.bottom, margin = 45.dp)
            width = Dimension.ratio("")
            // Height stretches to fill whatever span the top and bottom links leave.
            height = Dimension.fillToConstraints
        }
    }
}

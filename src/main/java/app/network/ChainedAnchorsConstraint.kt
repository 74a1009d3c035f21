package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A [Function1] that constrains a part between the end of [previous] and the start of [next],
 * filling the space between them and centered vertically in its parent.
 */
internal class ChainedAnchorsConstraint(
    private val previous: ConstrainedLayoutReference,
    private val next: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    /**
     * The part's width comes from the gap between the two references, less 10dp on each side, so
     * both must be laid out first.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(anchor = previous.end, margin = 10.dp)
            end.linkTo(anchor = next.start, margin = 10.dp)
            centerVerticallyTo(parent)
            // Without fillToConstraints the part would keep its own width and center in the gap
            // instead of stretching.
            width = Dimension.fillToConstraints
        }
    }
}

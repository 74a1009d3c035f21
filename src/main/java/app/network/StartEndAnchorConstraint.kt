package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A [Function1] that constrains a part between the start of its parent and the start of [next],
 * filling the space between them and centered vertically.
 */
internal class StartEndAnchorConstraint(private val next: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    /**
     * Stretches from 16dp after the parent's start to 12dp before next, so width follows next's
     * position.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(anchor = parent.start, margin = 16.dp)
            end.linkTo(anchor = next.start, margin = 12.dp)
            centerVerticallyTo(parent)
            width = Dimension.fillToConstraints
        }
    }
}

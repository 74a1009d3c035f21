package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A [Function1] that constrains a part to the start of its parent, centered vertically.
 */
internal object StartAlignedConstraint : Function1<ConstrainScope, Unit> {
    /**
     * A fixed 16dp margin from the parent's start; no width rule, so the part keeps its measured
     * width.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(anchor = parent.start, margin = 16.dp)
            centerVerticallyTo(parent)
        }
    }
}

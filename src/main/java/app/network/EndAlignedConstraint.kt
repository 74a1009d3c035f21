package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A [Function1] that constrains a part to the end of its parent, centered vertically.
 */
internal object EndAlignedConstraint : Function1<ConstrainScope, Unit> {
    /**
     * A fixed 16dp margin from the parent's end; no horizontal size is set, so the part keeps its
     * own width.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(anchor = parent.end, margin = 16.dp)
            centerVerticallyTo(parent)
        }
    }
}

package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A [Function1] that constrains a part to the end of its parent, centered vertically.
 */
internal object EndAlignedConstraintAlt : Function1<ConstrainScope, Unit> {
    /**
     * A 16dp inset from the parent's end with vertical centering; width stays the part's own
     * measured size.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(anchor = parent.end, margin = 16.dp)
            centerVerticallyTo(parent)
        }
    }
}

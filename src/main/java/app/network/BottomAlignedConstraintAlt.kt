package app.network

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A [Function1] that constrains a part to the bottom of its parent.
 */
internal object BottomAlignedConstraintAlt : Function1<ConstrainScope, Unit> {
    /**
     * Links only the bottom edge to the parent's bottom, with no margin or horizontal rule.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(anchor = parent.bottom)
        }
    }
}

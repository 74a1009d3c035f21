package app.network

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A [Function1] that constrains a part to the bottom of its parent.
 */
internal object BottomAlignedConstraint : Function1<ConstrainScope, Unit> {
    /**
     * Only the bottom edge is linked; horizontal placement is left to the layout's defaults.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

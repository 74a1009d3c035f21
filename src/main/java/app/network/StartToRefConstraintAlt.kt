package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Centers the target vertically in the parent and starts it at the end of the reference.
internal class StartToRefConstraintAlt(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * Top and bottom both go to the parent so the target is centered vertically; start follows the
     * reference's end with no margin.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(reference.end)
    }
}

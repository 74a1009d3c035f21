package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrains the target vertically between the parent's top and bottom and places its start at
 * the end of the [reference] view.
 *
 * @param reference The reference view whose end the target starts at.
 */
internal class StartToRefConstraint(private val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    /**
     * Linking both top and bottom to the parent centers the target vertically, since
     * ConstraintLayout balances opposing constraints with the default bias of half.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(reference.end)
    }
}

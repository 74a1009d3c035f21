/*
 * Places an item between the parent's start and a reference's start, centred vertically, with a
 * wrap-content width.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StartToReferenceConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // A bias of 0 holds the item flush against the parent's start when it is narrower than the
        // gap, instead of centring it.
        scope.linkTo(
            scope.parent.start,
            reference.start,
            bias = 0f
        )
        scope.width = Dimension.preferredWrapContent
        scope.centerVerticallyTo(
            scope.parent
        )
    }

}

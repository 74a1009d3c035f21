/*
 * Places an item between the parent's start and the start of a given reference, centred
 * vertically.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BeforeReferenceConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            scope.parent.start
        )
        scope.end.linkTo(
            reference.start
        )
        // Preferred wrap-content keeps the item's natural width but lets it shrink when the gap
        // before the reference is narrower.
        scope.width = Dimension.preferredWrapContent
        scope.centerVerticallyTo(
            scope.parent
        )
    }

}

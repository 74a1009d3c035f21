/*
 * Places an item between the end of one reference and the parent's end, centred vertically. It
 * sets no width, so the default dimension applies.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AfterReferenceConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            reference.end
        )
        scope.end.linkTo(
            scope.parent.end
        )
        scope.centerVerticallyTo(
            scope.parent
        )
    }

}

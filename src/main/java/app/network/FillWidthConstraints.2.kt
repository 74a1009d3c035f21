/*
 * Anchors the element at the parent's top-start and ends it at the reference's start. With
 * fillToConstraints the width is the gap between those two anchors. For example, a reference
 * starting at 200 dp gives a width of 200 dp from parent start. Without that setting it would wrap
 * its content inside the gap.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillWidthConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
        )
        scope.end.linkTo(
            anchor = reference.start,
        )
        scope.width = Dimension.fillToConstraints
    }
}

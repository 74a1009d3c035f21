/*
 * Constrains an element to span the parent's full width, from the parent's top down to the top of
 * the given price summary.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the parent's top and the price summary.
internal class FullHeightConstraints(
    private val priceSummaryRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(priceSummaryRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // This stretches the height between both vertical links, so the element resizes
            // whenever the summary moves.
            height = Dimension.fillToConstraints
        }
    }
}

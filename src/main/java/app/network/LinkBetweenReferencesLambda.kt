/*
 * Constraint block that places an element in the gap between two references, with its top under
 * the upper one and its bottom above the lower one.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LinkBetweenReferencesLambda(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(this.above.bottom)
        scope.bottom.linkTo(this.below.top)
        // fillToConstraints stretches the height to fill that gap instead of wrapping content.
        scope.height = Dimension.fillToConstraints
    }
}

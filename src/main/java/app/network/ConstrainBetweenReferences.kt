/*
 * Constrains an element to fill the vertical gap between two references. Its top links to the
 * bottom of above and its bottom to the top of below, and fillToConstraints stretches its height
 * to span exactly that gap.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenReferences(private val above: ConstrainedLayoutReference, private val below: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(above.bottom)
        scope.bottom.linkTo(below.top)
        scope.height = Dimension.fillToConstraints
    }
}

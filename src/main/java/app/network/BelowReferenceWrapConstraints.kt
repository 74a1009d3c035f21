/*
 * Places a composable just below a reference and aligned to the parent's start; with no end link,
 * its width just wraps its own content.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowReferenceWrapConstraints(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.width = Dimension.wrapContent
    }
}

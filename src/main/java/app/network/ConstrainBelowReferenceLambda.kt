/*
 * Links a ConstraintLayout child's start and end to the parent's, which centers it horizontally at
 * its own width, and links its top to the reference's bottom so it sits just below.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowReferenceLambda(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(reference.bottom)
    }
}

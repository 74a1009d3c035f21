/*
 * Lines an item's top up with the given reference's top and its start with the parent's start,
 * setting nothing else.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AlignTopStartToRefParent(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    public override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(this.reference.top)
        scope.start.linkTo(scope.parent.start)
    }
}

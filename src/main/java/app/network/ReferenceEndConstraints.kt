/*
 * Fixes a 22 by 18 dp element to the parent's top, between the given reference's end plus 20 dp
 * and the parent's end.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class ReferenceEndConstraints(
    private val combinedLogo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = 0.dp,
        )
        scope.start.linkTo(
            anchor = combinedLogo.end,
            margin = 20.dp,
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
            margin = 0.dp,
        )
        // With both horizontal sides linked and a fixed width, the element is centred in that gap;
        // e.g. a 62 dp gap leaves 20 dp each side.
        scope.width = Dimension.value(22.dp)
        scope.height = Dimension.value(18.dp)
    }
}

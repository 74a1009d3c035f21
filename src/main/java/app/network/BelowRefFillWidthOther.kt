/*
 * Applies the same constraints as BelowRefFillWidth: 16 dp below the reference, with start and end
 * linked to the parent. Width is left at its default, so the element is centred horizontally.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowRefFillWidthOther(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = reference.bottom,
            margin = 16.dp,
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
        )
    }
}

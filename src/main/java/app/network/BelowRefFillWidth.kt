/*
 * Places a composable 16 dp below the reference. Start and end link to the parent but width stays
 * at its default, so it keeps its own width and is centred horizontally.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowRefFillWidth(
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

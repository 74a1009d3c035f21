/*
 * Places the element directly under the reference with no gap. Its start is 16 dp from the
 * parent's start and its width wraps content. End is not linked, so it stays left-aligned instead
 * of being centred.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class WrapBelowConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = reference.bottom,
        )
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 16.dp,
        )
        scope.width = Dimension.wrapContent
    }
}

/*
 * Puts an item 12dp under the reference, with its start 12dp past the vertical barrier and its end
 * at the parent's end.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class TopBelowRefStartBarrierFill(
    private val reference: ConstrainedLayoutReference,
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    public override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(this.reference.bottom, 12.dp)
        scope.start.linkTo(this.barrier, 12.dp)
        scope.end.linkTo(scope.parent.end)
        // The width spans the gap between those links: with the barrier at 60dp in a 300dp parent,
        // the width is 300 − 72 = 228dp.
        scope.width = Dimension.fillToConstraints
    }
}

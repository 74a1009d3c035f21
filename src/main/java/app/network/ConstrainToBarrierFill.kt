/*
 * Places an item at the parent's top, spanning from 12dp after the given vertical barrier to the
 * parent's end.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainToBarrierFill(
    private val barrier: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    public override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(this.barrier, 12.dp)
        scope.end.linkTo(scope.parent.end)
        // The width fills that span: with the barrier at 80dp in a 360dp parent, the width is 360
        // − 92 = 268dp.
        scope.width = Dimension.fillToConstraints
    }
}

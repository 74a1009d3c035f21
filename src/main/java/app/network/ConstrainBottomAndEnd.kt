/*
 * Pins a ConstraintLayout child to its parent's bottom-end corner, 16 dp above the bottom edge and
 * 12 dp in from the end edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

object ConstrainBottomAndEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.bottom.linkTo(
            anchor = constrain.parent.bottom,
            margin = 16.dp
        )
        constrain.end.linkTo(
            anchor = constrain.parent.end,
            margin = 12.dp
        )
    }
}

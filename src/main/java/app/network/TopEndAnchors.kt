/*
 * A constraint block that pins its composable to the parent's top-end corner, inset by 6.dp from
 * both the top and end edges.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndAnchors : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(constraints.parent.top, margin = 6.dp)
        constraints.end.linkTo(constraints.parent.end, margin = 6.dp)
    }
}

/*
 * A ConstraintLayout Compose constraint block that pins its composable to the parent's start, end
 * and bottom edges.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BottomStartEndAnchors : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start, 0.dp)
        constraints.end.linkTo(constraints.parent.end, 0.dp)
        // Start and end both link to the parent with no margin, so a narrower composable sits
        // centred; the bottom keeps an 8.dp gap.
        constraints.bottom.linkTo(constraints.parent.bottom, margin = 8.dp)
    }
}

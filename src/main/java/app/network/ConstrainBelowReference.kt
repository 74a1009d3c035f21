package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places an element below [reference] and stretches it between the parent's start and end.
 */
internal class ConstrainBelowReference(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // 5dp gap under the reference and a 2dp inset on each side.
        p1.top.linkTo(reference.bottom, margin = 5.dp)
        p1.start.linkTo(p1.parent.start, margin = 2.dp)
        p1.end.linkTo(p1.parent.end, margin = 2.dp)
        // Width spans the start and end links instead of wrapping the content.
        p1.width = Dimension.fillToConstraints
    }
}

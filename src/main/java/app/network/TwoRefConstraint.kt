package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns the target vertically with one reference and places it 4dp after the end of the other.
internal class TwoRefConstraint(
    private val reference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * Linking top and bottom to the same reference centers the target on that reference's vertical
     * midpoint, even when their heights differ.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
        scope.start.linkTo(endReference.end, margin = 4.dp)
    }
}

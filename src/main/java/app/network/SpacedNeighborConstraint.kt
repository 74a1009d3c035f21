/*
 * Constrains a middle item between the end of its previous neighbour and the start of its next
 * neighbour, centred vertically.
 */
package app.network

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

internal class SpacedNeighborConstraint(
    private val references: Array<ConstrainedLayoutReference>,
    private val index: Int,
    private val spacing: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // index must lie from 1 to size - 2. With 3 references only index 1 is valid, and any
        // other index throws on array access.
        scope.start.linkTo(
            references[index - 1].end
        )
        scope.end.linkTo(
            references[index + 1].start
        )
        // Wrap-content width that never drops below spacing.
        scope.width = Dimension.preferredWrapContent.atLeast(
            spacing
        )
        scope.centerVerticallyTo(
            scope.parent
        )
    }

}

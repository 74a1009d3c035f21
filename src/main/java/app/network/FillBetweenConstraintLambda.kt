/*
 * Constraint block that places a composable between two references: its top links to the upper
 * one's bottom, and its bottom links to the lower one's top.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBetweenConstraintLambda(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(above.bottom)
        scope.bottom.linkTo(below.top)
        // The height stretches to fill the gap those two links leave.
        scope.height = Dimension.fillToConstraints
    }
}

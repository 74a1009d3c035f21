/*
 * Constrains a child at the parent's top, spanning from 16dp inside the parent's start to the
 * reference's start, with its width stretched to fill that span.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBetweenLambda(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.end.linkTo(reference.start)
        scope.top.linkTo(scope.parent.top)
        scope.width = Dimension.fillToConstraints  // 가로 길이 >> 0dp
    }
}

/*
 * Constrains a ConstraintLayout child to span from the parent's start to endReference's start,
 * directly below belowReference. Its width is set to exactly that gap instead of its content
 * width.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBetweenBelowLambda(
    private val endReference: ConstrainedLayoutReference,
    private val belowReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(endReference.start)
        scope.top.linkTo(belowReference.bottom)
        scope.width = Dimension.fillToConstraints  // 가로 길이 >> 0dp
    }
}

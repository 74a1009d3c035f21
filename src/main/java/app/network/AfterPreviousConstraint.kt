/*
 * Makes an item start where the previous item in the reference array ends and reach toward the
 * parent's end, with a wrap-content width and vertical centring.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AfterPreviousConstraint(
    private val references: Array<ConstrainedLayoutReference>,
    private val index: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // index must be at least 1, because index 0 reads references[-1] and throws.
        scope.start.linkTo(
            references[index - 1].end
        )
        scope.end.linkTo(
            scope.parent.end
        )
        scope.width = Dimension.preferredWrapContent
        scope.centerVerticallyTo(
            scope.parent
        )
    }

}

/*
 * Supplies constraints for a ConstraintLayout child as a function of ConstrainScope, pinning it
 * 16dp from the parent's end and 3dp below the top of the given image reference.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IndicatorConstraints(
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(
                anchor = parent.end,
                margin = 16.dp
            )
            top.linkTo(
                anchor = image.top,
                margin = 3.dp
            )
        }
    }
}

/*
 * Places its element just before the target, centred vertically in the parent and with its end
 * linked to the target's start.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndAlignedConstraints(
    private val target: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scope.parent.top)
            bottom.linkTo(scope.parent.bottom)
            end.linkTo(target.start)
        }
    }
}

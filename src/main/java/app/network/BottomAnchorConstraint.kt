/*
 * Constraint block of the (ConstrainScope) -> Unit shape that constrainAs takes. It links the
 * constrained element's top to the given reference's bottom with an 8dp margin, so the element
 * sits just below that reference.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomAnchorConstraint (
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(reference.bottom, margin = 8.dp)
    }
}

/*
 * Constraint block that places an item 16dp below the given reference and 16dp in from the
 * parent's start.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, 16.dp)
            // Tracks the reference's bottom edge, so a taller reference pushes this item down.
            top.linkTo(reference.bottom, 16.dp)
        }
    }
}

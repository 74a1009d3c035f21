/*
 * Constrains a ConstraintLayout child to sit 24dp in from the parent's end, with its bottom flush
 * against the bottom of the supplied reference.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndBottomConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = 24.dp)
        scope.bottom.linkTo(reference.bottom, margin = 0.dp)
    }
}

/*
 * Constraint block that pins an item to the parent's top edge, 16dp in from the parent's start.
 */
package app.network

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, 16.dp)
        top.linkTo(parent.top)
    }
}

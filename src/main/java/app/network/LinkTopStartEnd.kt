/*
 * Constraint block that pins an element to its parent's top, start and end, leaving the bottom
 * free.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkTopStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

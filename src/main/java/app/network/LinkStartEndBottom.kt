/*
 * Constraint block that pins an element to its parent's start, end and bottom, leaving the top
 * free.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkStartEndBottom : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}

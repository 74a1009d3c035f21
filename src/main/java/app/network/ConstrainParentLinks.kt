/*
 * Constraint block that pins an element's top, start and end to the parent, leaving its bottom and
 * size unconstrained.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainParentLinks : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}

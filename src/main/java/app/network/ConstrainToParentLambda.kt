/*
 * Constraint block pinning start, end and bottom to the parent's edges, leaving the top
 * unconstrained.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentLambda : (ConstrainScope) -> Unit {

    override fun invoke(ctl: ConstrainScope) {
        ctl.start.linkTo(ctl.parent.start)
        ctl.end.linkTo(ctl.parent.end)
        ctl.bottom.linkTo(ctl.parent.bottom)
    }
}

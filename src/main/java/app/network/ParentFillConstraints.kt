/*
 * Links its element's top, bottom and end to the parent, so it sits vertically centred against the
 * parent's end.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scope.parent.top)
            bottom.linkTo(scope.parent.bottom)
            end.linkTo(scope.parent.end)
        }
    }
}

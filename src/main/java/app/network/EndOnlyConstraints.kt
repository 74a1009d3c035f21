/*
 * Centres its element vertically in the parent and pins its end to the parent's end, leaving its
 * start unlinked.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object EndOnlyConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(scope.parent.top)
            bottom.linkTo(scope.parent.bottom)
            end.linkTo(scope.parent.end)
        }
    }
}

/*
 * Links top and bottom to the parent, so the element is centred vertically. Only end is linked
 * horizontally, with no start link, so it sits against the parent's end edge.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope

internal object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
        )
        scope.end.linkTo(
            anchor = scope.parent.end,
        )
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
        )
    }
}

/*
 * Places an element between a reference element's end and the parent's end, vertically centered,
 * as a function object that takes a ConstrainScope.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 기준 요소의 끝점부터 부모 끝점 사이에 놓는다.
 */
private class ConstrainEndToReference(
    private val iWeightRV: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(vertical: ConstrainScope) {
        vertical.apply {
            // Starting at the reference's end keeps this element clear of it horizontally.
            start.linkTo(iWeightRV.end)
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}

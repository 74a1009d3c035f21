/*
 * Places an element between the parent's start and a reference element's start, vertically
 * centered, as a function object that takes a ConstrainScope.
 */
package app.network

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 부모 시작점부터 기준 요소의 시작점 사이에 놓는다.
 */
private class ConstrainStartToReference(
    private val iWeightRV: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(vertical: ConstrainScope) {
        vertical.apply {
            start.linkTo(parent.start)
            end.linkTo(iWeightRV.start)
            centerVerticallyTo(parent)
            // Preferred wrap content sizes the element to its content but lets it shrink when the
            // space before the reference is narrower.
            width = Dimension.preferredWrapContent
        }
    }
}

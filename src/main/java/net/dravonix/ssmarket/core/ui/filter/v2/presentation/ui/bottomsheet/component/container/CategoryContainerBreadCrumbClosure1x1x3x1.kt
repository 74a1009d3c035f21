package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.compose.ui.unit.Dp

internal class CategoryContainerBreadCrumbClosure1x1x3x1(
    private val itemRefs: Array<ConstrainedLayoutReference>,
    private val itemIndex: Int,
    private val minimumWidth: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // itemIndex must lie between 1 and itemRefs.size - 2; index 0 or the last index throws
        // ArrayIndexOutOfBoundsException here or on the next line.
        constraints.start.linkTo(itemRefs[itemIndex - 1].end)
        constraints.end.linkTo(itemRefs[itemIndex + 1].start)
        // preferredWrapContent lets the item shrink below its content when space runs short, and
        // atLeast stops it from going narrower than minimumWidth.
        constraints.width = Dimension.preferredWrapContent.atLeast(minimumWidth)
        constraints.centerVerticallyTo(constraints.parent)
    }
}

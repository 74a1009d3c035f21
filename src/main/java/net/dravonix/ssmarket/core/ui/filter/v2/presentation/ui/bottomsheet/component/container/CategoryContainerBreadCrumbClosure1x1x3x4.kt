package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CategoryContainerBreadCrumbClosure1x1x3x4(
    private val itemRefs: Array<ConstrainedLayoutReference>,
    private val itemIndex: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // itemIndex must be at least 1, because itemIndex 0 reads index -1 and throws.
        constraints.start.linkTo(itemRefs[itemIndex - 1].end)
        constraints.end.linkTo(constraints.parent.end)
        constraints.width = Dimension.preferredWrapContent
        constraints.centerVerticallyTo(constraints.parent)
    }
}

/*
 * Constrains the first breadcrumb item in a ConstraintLayout: it is pinned to the parent's start
 * and centred vertically, and its end meets the second item's start when a second item exists.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CategoryContainerBreadCrumbClosure1x1x1(
    private val itemRefs: Array<ConstrainedLayoutReference>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(constraints.parent.start)
        // getOrNull keeps a one-item array from throwing; with a single reference the end is
        // simply left unlinked.
        itemRefs.getOrNull(index = 1)?.let { nextRef ->
            constraints.end.linkTo(nextRef.start)
        }
        constraints.centerVerticallyTo(constraints.parent)
    }
}

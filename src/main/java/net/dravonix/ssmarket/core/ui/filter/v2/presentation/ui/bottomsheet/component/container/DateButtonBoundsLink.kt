/*
 * Gives a layout element the same vertical span as the reference it was built with. Its top and
 * bottom edges link to that reference's top and bottom, and its height stretches to fill the space
 * between them.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DateButtonBoundsLink(
    private val textInputRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(it: ConstrainScope) {
        it.top.linkTo(this.textInputRef.top)
        it.bottom.linkTo(this.textInputRef.bottom)
        it.height = Dimension.fillToConstraints
    }
}

/*
 * Pins the constrained element's top edge to its parent's top, and sets no other edge or size.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope

internal object DateButtonTopAnchor : Function1<ConstrainScope, Unit> {
    override operator fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
    }
}

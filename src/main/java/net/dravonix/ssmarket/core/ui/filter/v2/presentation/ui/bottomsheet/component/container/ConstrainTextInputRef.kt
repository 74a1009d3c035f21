/*
 * Constrains a composable to the same top and bottom as the given reference and stretches its
 * height between them, so it covers that reference vertically.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainTextInputRef(private val textInputRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(textInputRef.top)
        it.bottom.linkTo(textInputRef.bottom)
        it.height = Dimension.fillToConstraints
    }
}

package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class CategoryContainerBreadCrumbClosure1x1x3x2x1(
    private val density: Density,
    private val itemWidthState: MutableState<Dp>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // Density turns pixels into Dp, so 300 px at density 2.0 becomes 150.dp; the height is
        // ignored.
        itemWidthState.value = with(density) { size.width.toDp() }
    }
}

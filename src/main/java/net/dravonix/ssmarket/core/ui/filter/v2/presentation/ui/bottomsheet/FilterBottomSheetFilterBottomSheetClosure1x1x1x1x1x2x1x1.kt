package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import androidx.compose.runtime.MutableState

// Writes the new scroll capability into the canScrollVertically state.
internal class FilterBottomSheetFilterBottomSheetClosure1x1x1x1x1x2x1x1(
    val canScrollVerticallyDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(canScroll: Boolean) {
        // Writing to the MutableState recomposes readers of canScrollVertically only when the new
        // value differs from the current one.
        canScrollVerticallyDelegate.value = canScroll
    }
}

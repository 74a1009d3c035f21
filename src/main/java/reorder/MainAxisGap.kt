/*
 * Returns the distance from the focused item's main-axis start to the layout extent, minus one,
 * and returns 0 without a focused item.
 */
package reorder

import androidx.compose.ui.unit.toOffset

private class MainAxisGap(private val owner: ReorderState) : () -> Float {
    override fun invoke(): Float {
        val item = ReorderState.focusedItem(owner)
        if (item == null) {
            return 0f
        } else {
            // For example, extent 500 and start 120 give 379.
            return ReorderState.layoutOf(owner).current().extent -
                OffsetMath.mainAxis(item.offset().toOffset(), owner.layoutState.current().orientation) - 1f
        }
    }
}

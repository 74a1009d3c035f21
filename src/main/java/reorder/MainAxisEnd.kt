/*
 * Finds the main-axis coordinate of the focused item's last pixel, taking its height when vertical
 * and its width when horizontal, and returns 0 when nothing is focused.
 */
package reorder

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.toOffset

private class MainAxisEnd(private val owner: ReorderState) : () -> Float {
    override fun invoke(): Float {
        val item = ReorderState.focusedItem(owner)
        if (item == null) {
            return 0f
        } else {
            val mainAxisOffset =
                OffsetMath.mainAxis(item.offset().toOffset(), owner.layoutState.current().orientation)
            val mainAxisSize = when (owner.layoutState.current().orientation) {
                Orientation.Vertical -> item.size().height
                Orientation.Horizontal -> item.size().width
            }
            // Subtracting 1 makes the end inclusive, so an offset of 100 with a size of 50 gives
            // 149.
            return mainAxisOffset + mainAxisSize - 1f
        }
    }
}

/*
 * Draw callback that writes the drawn width, truncated to whole pixels, into a shared snapshot
 * list at a fixed index.
 */
package app.network

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class WidthRecorder(
    private val widths: SnapshotStateList<Int>,
    private val index: Int,
) : Function1<DrawScope, Unit> {
    /**
     * The index must already exist in the list, and the write notifies any readers of that list.
     */
    override fun invoke(scope: DrawScope) {
        widths[index] = scope.size.width.toInt()
    }
}

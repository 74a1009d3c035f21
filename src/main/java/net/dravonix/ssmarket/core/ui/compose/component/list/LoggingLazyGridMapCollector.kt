/*
 * Maps each upstream pair, ignoring its contents, to the grid items visible in the window. It
 * works out how many pixels of the grid lie above and below the window's visible display frame and
 * passes those amounts to getVisibleGridItemsForLogging.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

class LoggingLazyGridMapCollector<T>(
    private val downstream: FlowCollector<List<Pair<Int, T>>>,
    private val view: View,
    private val lazyGridState: LazyGridState,
    private val key: (T) -> Any,
    private val gridOffsetInRootPx: MutableIntState,
    private val gridHeightPx: MutableIntState,
    private val currentList: State<ImmutableList<T>>,
) : FlowCollector<Pair<Boolean, Int>> {

    override suspend fun emit(value: Pair<Boolean, Int>) {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The grid's top in window coordinates is the view's window y plus the offset held in
        // gridOffsetInRootPx.
        val gridTop = location[1] + gridOffsetInRootPx.intValue
        val gridHeight = gridHeightPx.intValue
        // Parts of the grid hidden above and below the visible window frame.
        val hiddenTop = (rect.top - gridTop).coerceAtLeast(0)
        // For example, gridTop 100, height 1000 and a frame bottom of 900 give 100 + 1000 - 900 =
        // 200 hidden pixels at the bottom, while a grid wholly inside the frame gives 0.
        val hiddenBottom = (gridHeight + gridTop - rect.bottom).coerceAtLeast(0)
        val visibleItems = getVisibleGridItemsForLogging(
            lazyGridState.layoutInfo,
            currentList.value,
            key,
            hiddenTop,
            hiddenBottom,
        )
        downstream.emit(visibleItems)
    }
}

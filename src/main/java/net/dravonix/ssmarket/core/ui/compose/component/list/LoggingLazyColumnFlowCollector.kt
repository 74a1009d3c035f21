/*
 * Turns each upstream value into the list of items to log. It measures how much of the lazy column
 * lies outside the window's visible frame, then passes those two pixel margins to
 * getVisibleItemsForLogging. The list's layout info, current data, key and keyMapping go along
 * with them, and the result is forwarded downstream.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class LoggingLazyColumnFlowCollector<T>(
    private val collector: FlowCollector<Any>,
    private val view: View,
    private val lazyListState: LazyListState,
    private val key: (Any) -> Any?,
    private val keyMapping: Map<Any?, Any?>,
    private val lazyColumnOffsetInRootPxDelegate: MutableIntState,
    private val lazyColumnHeightPxDelegate: MutableIntState,
    private val currentListDelegate: State<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each upstream value must be a Pair, or this throws ClassCastException; the pair's
        // contents are not read further.
        value as Pair<*, *>
        val visibleFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleFrame)

        val intArray = IntArray(2)
        view.getLocationInWindow(intArray)
        // Column top in window pixels is the view's y in the window plus the column's offset held
        // in the delegate.
        val lazyColumnTopOffsetPx = intArray[1] + lazyColumnOffsetInRootPxDelegate.intValue
        val lazyColumnHeightPx = lazyColumnHeightPxDelegate.intValue

        // Pixels of the column hidden above the visible frame, clamped at 0. For example, frame
        // top 100 and column top 40 give 60.
        val topSpacerHeightPx = (visibleFrame.top - lazyColumnTopOffsetPx).coerceAtLeast(0)
        val bottomOffsetPx = lazyColumnTopOffsetPx + lazyColumnHeightPx
        // Pixels hidden below the frame. For example, top 40 and height 2000 give bottom 2040, and
        // frame bottom 1800 gives 240; a column ending inside the frame gives 0.
        val bottomSpacerHeightPx = (bottomOffsetPx - visibleFrame.bottom).coerceAtLeast(0)

        val visibleList = getVisibleItemsForLogging(
            lazyListState.layoutInfo,
            currentListDelegate.value,
            key,
            keyMapping,
            topSpacerHeightPx,
            bottomSpacerHeightPx,
        )
        collector.emit(visibleList)
    }
}

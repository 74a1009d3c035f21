/*
 * Turns each trigger triple into a list of visible row items paired with keys, or an empty list,
 * and emits that list downstream once per trigger. When a parent column index is set, the triple's
 * third value decides. Otherwise the row's stored bounds are clipped to the window's visible
 * frame, and the row counts only if that clipped height is at least half its stored height. The
 * items themselves always come from getVisibleItemsForRowLogging.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class LoggingLazyRowMapCollector<T>(
    private val downstream: FlowCollector<List<Pair<Int, T>>>,
    private val parentColumnItemIndex: Int?,
    private val view: View,
    private val bottomOffsetPx: Float,
    private val lazyListState: LazyListState,
    private val key: (Any?) -> Any,
    private val keyMapping: Map<Int, Any>,
    private val rowBoundsTop: MutableFloatState,
    private val rowBoundsBottom: MutableFloatState,
    private val rowHeightPx: MutableIntState,
    private val currentList: State<ImmutableList<T>>,
) : FlowCollector<Triple<Boolean, Int?, Any?>> {
    override suspend fun emit(value: Triple<Boolean, Int?, Any?>) {
        val visibleItemsWithKeys = if (parentColumnItemIndex != null) {
            // The third value is cast to Boolean, so inside a column it must be a non-null Boolean
            // or the cast fails.
            if (!(value.third as Boolean)) {
                emptyList()
            } else {
                getVisibleItemsForRowLogging(
                    lazyListState.layoutInfo,
                    currentList.value,
                    key,
                    keyMapping,
                )
            }
        } else {
            val windowRect = Rect()
            // Fills windowRect with the visible display frame of the window this view is attached
            // to.
            view.getWindowVisibleDisplayFrame(windowRect)

            // Clips the row's stored top and bottom to that frame, after bottomOffsetPx is taken
            // off the frame's bottom.
            val effectiveTop = maxOf(windowRect.top.toFloat(), rowBoundsTop.floatValue)
            val effectiveBottom = minOf(
                windowRect.bottom.toFloat() - bottomOffsetPx,
                rowBoundsBottom.floatValue,
            )
            // Example: frame 0..2000, offset 200, row bounds 1700..2100 and height 400 give
            // 1700..1800, so the visible height is 100, the ratio is 0.25 and nothing is emitted.
            val visibleHeight = (effectiveBottom - effectiveTop).coerceAtLeast(0f)
            val totalHeight = rowHeightPx.intValue
            // A stored height of zero or less gives ratio 0 instead of a division by zero.
            val ratio = if (totalHeight > 0) visibleHeight / totalHeight else 0f

            if (!(ratio >= 0.5f)) {
                emptyList()
            } else {
                getVisibleItemsForRowLogging(
                    lazyListState.layoutInfo,
                    currentList.value,
                    key,
                    keyMapping,
                )
            }
        }

        // An empty list is emitted too, so the downstream collector also runs when nothing counts
        // as visible.
        downstream.emit(visibleItemsWithKeys)
    }
}

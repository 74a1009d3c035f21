package net.dravonix.ssmarket.core.ui.compose.component.list

import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps triggers to the visible items of the row.
 *
 * If a row (parentColumnItemIndex is not null), emits the visible items when the trigger's third
 * value is true, otherwise an empty list.
 * For a standalone row (parentColumnItemIndex is null), emits the visible items only when at least
 * half of the row's height lies inside the visible window area, otherwise an empty list.
 *
 * @param T type of items being logged
 */
internal class LoggingLazyRowLoggingLazyRowInvokeSuspendInlinedMapClosure4x1x1<T>(
    private val upstream: Flow<Triple<Boolean, Int?, Any?>>,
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
) : Flow<List<Pair<Int, T>>> {

    /**
     * Each collect builds a new map collector on the upstream, passing every captured value to it.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<Int, T>>>) {
        upstream.collect(
            LoggingLazyRowMapCollector(
                collector,
                parentColumnItemIndex,
                view,
                bottomOffsetPx,
                lazyListState,
                key,
                keyMapping,
                rowBoundsTop,
                rowBoundsBottom,
                rowHeightPx,
                currentList,
            )
        )
    }
}

/*
 * Wraps a flow of Boolean-Int pairs so that each upstream pair, whatever its values, makes
 * LoggingLazyGridMapCollector emit the grid items visible on screen. The view, grid state, size
 * states and list are read on each emission, not at construction, so every emission sees the
 * current values.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoggingLazyGridLoggingLazyGridInvokeSuspendInlinedMapClosure5x1x1<T>(
    private val upstream: Flow<Pair<Boolean, Int>>,
    private val view: View,
    private val lazyGridState: LazyGridState,
    private val key: (T) -> Any,
    private val gridOffsetInRootPx: MutableIntState,
    private val gridHeightPx: MutableIntState,
    private val currentList: State<ImmutableList<T>>,
) : Flow<List<Pair<Int, T>>> {

    override suspend fun collect(collector: FlowCollector<List<Pair<Int, T>>>) {
        upstream.collect(
            LoggingLazyGridMapCollector(
                collector,
                view,
                lazyGridState,
                key,
                gridOffsetInRootPx,
                gridHeightPx,
                currentList,
            )
        )
    }
}

/*
 * Wraps an upstream flow so each emitted value is replaced by the visible-items list built by
 * LoggingLazyColumnFlowCollector. Nothing runs until collect is called. Each collect builds a
 * fresh collector that shares the same view, list state, key mapping and size delegates.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoggingLazyColumnLoggingLazyColumnInvokeSuspendInlinedMapClosure4x1x1<T : Any?>(
    private val upstream: Flow<T>,
    private val view: View,
    private val lazyListState: LazyListState,
    private val key: (Any) -> Any?,
    private val keyMapping: Map<Any?, Any?>,
    private val lazyColumnOffsetInRootPxDelegate: MutableIntState,
    private val lazyColumnHeightPxDelegate: MutableIntState,
    private val currentListDelegate: State<Any?>,
) : Flow<Any?> {
    /**
     * Suspends until upstream completes, and exceptions thrown while handling a value reach the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            LoggingLazyColumnFlowCollector(
                collector = collector,
                view = view,
                lazyListState = lazyListState,
                key = key,
                keyMapping = keyMapping,
                lazyColumnOffsetInRootPxDelegate = lazyColumnOffsetInRootPxDelegate,
                lazyColumnHeightPxDelegate = lazyColumnHeightPxDelegate,
                currentListDelegate = currentListDelegate,
            ),
        )
    }
}

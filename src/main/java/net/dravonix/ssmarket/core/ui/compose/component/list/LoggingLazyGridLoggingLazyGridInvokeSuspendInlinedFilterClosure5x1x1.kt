/*
 * Wraps a flow of Boolean-Int pairs so that collecting it forwards only pairs whose Boolean is
 * true.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoggingLazyGridLoggingLazyGridInvokeSuspendInlinedFilterClosure5x1x1(
    private val upstream: Flow<Pair<Boolean, Int>>,
) : Flow<Pair<Boolean, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Int>>) {
        upstream.collect(LoggingLazyGridFilterCollector(collector))
    }
}

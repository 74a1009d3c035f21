/*
 * Cold flow that collects upstream again on each collect, through
 * LoggingLazyColumnFilterCollector, so only pairs whose first value is true reach the collector.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 상위 flow에서 첫 값이 true인 쌍만 걸러 내는 flow다.
 */
class LoggingLazyColumnLoggingLazyColumnInvokeSuspendInlinedFilterClosure4x1x1(
    private val upstream: Flow<Pair<Boolean, Int>>,
) : Flow<Pair<Boolean, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Int>>) {
        upstream.collect(LoggingLazyColumnFilterCollector(collector))
    }
}

/*
 * Filters its upstream of triples by wrapping each collector in LoggingLazyRowFilterCollector, so
 * collectors receive only triples whose first value is true.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoggingLazyRowLoggingLazyRowInvokeSuspendInlinedFilterClosure4x1x1(
    private val upstream: Flow<Triple<Boolean, Int?, Any?>>,
) : Flow<Triple<Boolean, Int?, Any?>> {
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Int?, Any?>>) {
        upstream.collect(LoggingLazyRowFilterCollector(collector))
    }
}

/*
 * Passes on only the triples whose first value is true and drops all others, so the downstream
 * collector sees only flagged triggers.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import kotlinx.coroutines.flow.FlowCollector

internal class LoggingLazyRowFilterCollector(
    private val downstream: FlowCollector<Triple<Boolean, Int?, Any?>>,
) : FlowCollector<Triple<Boolean, Int?, Any?>> {
    override suspend fun emit(value: Triple<Boolean, Int?, Any?>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}

/*
 * Passes pairs whose Boolean is true to the wrapped collector unchanged, and drops pairs with
 * false without suspending.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * 첫 값이 true인 쌍만 하위 collector로 전달한다.
 */
class LoggingLazyColumnFilterCollector(
    private val downstream: FlowCollector<Pair<Boolean, Int>>,
) : FlowCollector<Pair<Boolean, Int>> {
    override suspend fun emit(value: Pair<Boolean, Int>) {
        if (value.component1()) {
            downstream.emit(value)
        }
    }
}

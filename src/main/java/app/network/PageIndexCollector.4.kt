/*
 * Forwards each page index emitted by a flow to onPageChanged.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class PagerStateEffectCollector(
    private val onPageChanged: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChanged(value)
    }
}

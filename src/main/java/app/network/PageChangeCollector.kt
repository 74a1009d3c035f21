/*
 * Flow collector that hands every emitted page index to onPageChange.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class PageChangeCollector(
    private val onPageChange: (Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChange(value)
    }
}

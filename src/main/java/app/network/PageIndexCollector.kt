/*
 * Flow collector that forwards each emitted page index to the onPageChange callback.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(private val onPageChange: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) { onPageChange(value) }
}

/*
 * Collects page indexes and moves the given fragment's pager to each one.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector(
    private val fragment: DomeMyTradeListFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.pager.currentItem = value
    }
}

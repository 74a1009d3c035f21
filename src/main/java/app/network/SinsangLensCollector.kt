/*
 * Pushes each emitted availability flag into the fragment's goods adapter, keeping the adapter in
 * step with the flow.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class SinsangLensCollector(
    private val fragment: IntegratedSearchGoodsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val adapter = fragment.goodsAdapter
        adapter.setSinsangLensAvailable(value)
    }
}

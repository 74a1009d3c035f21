/*
 * Emits the position given at construction into the fragment's sharedFlow, which may suspend.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

class ScrollPositionCollector(private val fragment: SomeHomePageSaleGoodsFragment, private val position: Int) {
    suspend fun emitPosition() {
        fragment.sharedFlow.emit(position)
    }
}

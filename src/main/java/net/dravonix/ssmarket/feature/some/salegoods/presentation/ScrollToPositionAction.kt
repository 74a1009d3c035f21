/*
 * Scrolls the fragment's layout manager so that position 5 sits at offset 0.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

class ScrollToPositionAction(private val fragment: SomeHomePageSaleGoodsFragment) {
    suspend fun run() {
        fragment.layoutManager.scrollToPositionWithOffset(5, 0)
    }
}

/*
 * Wraps the fragment's scrollToTop call as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

private class ScrollToTopAction(private val fragment: SomeHomePageSaleGoodsFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollToTop()
    }
}

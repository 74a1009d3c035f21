/*
 * Wraps the fragment's scrollToTop as a no-argument function.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

internal class ScrollToTopAction(
    private val target: SomeHomePageTradeGoodsFragment
) : () -> Unit {
    override fun invoke() {
        target.scrollToTop()
    }
}

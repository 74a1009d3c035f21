/*
 * Zero-argument callback that calls scrollToTop on the given fragment.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

internal class ScrollToTopReference(
    private val fragment: SomeHomePageTotalFragment
) : () -> Unit {
    override fun invoke() { fragment.scrollToTop() }
}

package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import x.ScrollTarget

// Bound reference to ScrollTarget::scrollToTop
internal class ScrollToTopReference(private val receiver: ScrollTarget) : () -> Unit {
    /**
     * Calls scrollToTop on the receiver bound at construction.
     */
    override fun invoke() {
        receiver.scrollToTop()
    }
}

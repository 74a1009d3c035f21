/*
 * Function object that calls scrollToTop on the receiver given at construction each time it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import app.network.ScrollStateListener as ScrollTarget

// Bound reference to ScrollTarget::scrollToTop
internal class ScrollToTopReference(private val receiver: ScrollTarget) : () -> Unit {
    override fun invoke() {
        receiver.scrollToTop()
    }
}

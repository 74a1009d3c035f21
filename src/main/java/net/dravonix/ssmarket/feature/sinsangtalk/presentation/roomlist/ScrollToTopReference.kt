/*
 * Wraps a ScrollController's scrollToTop as a no-argument function bound to that controller.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import common.ScrollController

internal class ScrollToTopReference(private val receiver: ScrollController) : () -> Unit {
    override operator fun invoke() {
        receiver.scrollToTop()
    }
}

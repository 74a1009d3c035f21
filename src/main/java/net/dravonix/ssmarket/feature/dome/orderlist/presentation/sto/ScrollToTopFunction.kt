/*
 * Wraps a scroll-to-top call on the given top-bar scroll helper as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import app.network.TopBarScrollDelegate as AppBarScrollHelper

internal class ScrollToTopFunction(
    private val helper: AppBarScrollHelper
) : () -> Unit {

    override fun invoke() {
        helper.scrollToTop()
    }
}

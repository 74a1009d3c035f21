/*
 * No-argument action that hands the fragment to its dispatcher, with freshly drawn keys, each time
 * it is invoked.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.DispatchKeys as StyleManagementConstants

internal class ScrollToTopAction(private val receiver: DomeHomeFragment) : () -> Unit {
    override operator fun invoke() {
        // Reaches DomeHomeFragment.scrollToTop through the fragment's keyed dispatcher
        val args = arrayOf<Any?>(receiver)
        // Keys are drawn in this order but passed as second, fourth, first, third, so keep this
        // order when editing.
        val first = StyleManagementConstants.nextKey()
        val second = StyleManagementConstants.nextKey()
        val third = StyleManagementConstants.nextKey()
        DomeHomeFragment.dispatch(args, second, StyleManagementConstants.nextKey(), -1294702451,
            first, third, 1294702474)
    }
}

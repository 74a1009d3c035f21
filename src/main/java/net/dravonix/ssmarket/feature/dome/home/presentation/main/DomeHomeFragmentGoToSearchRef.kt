/*
 * Wraps the fragment's goToSearch call as a plain no-argument callback function.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

internal class DomeHomeFragmentGoToSearchRef(private val receiver: DomeHomeFragment) : () -> Unit {
    override fun invoke() {
        receiver.goToSearch()
    }
}

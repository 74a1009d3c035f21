package net.dravonix.ssmarket.feature.dome.home.presentation.main

/**
 * Callable wrapper for removeSearchText on the given fragment.
 */
internal class DomeHomeFragmentRemoveSearchTextRef(private val receiver: DomeHomeFragment) : () -> Unit {
    override fun invoke() {
        receiver.removeSearchText()
    }
}

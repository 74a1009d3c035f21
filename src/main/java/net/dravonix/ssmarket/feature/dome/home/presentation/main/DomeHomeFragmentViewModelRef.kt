package net.dravonix.ssmarket.feature.dome.home.presentation.main

/**
 * Callable wrapper that reloads the view model's top block (the store with its profile image).
 */
internal class DomeHomeFragmentViewModelRef(private val receiver: DomeHomeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadBalance()
    }
}

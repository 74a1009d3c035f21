package net.dravonix.ssmarket.feature.dome.home.presentation.main

/**
 * Callable wrapper that reloads the view model.
 */
internal class DomeHomeFragmentViewModelRef(private val receiver: DomeHomeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.reload()
    }
}

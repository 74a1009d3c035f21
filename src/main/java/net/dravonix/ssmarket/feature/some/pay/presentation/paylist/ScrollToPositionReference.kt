package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class ScrollToPositionReference(
    private val receiver: SomePayListViewModel
) : () -> Unit {

    // Relies on the default argument of scrollToPosition.
    override fun invoke() {
        receiver.scrollToPosition()
    }
}

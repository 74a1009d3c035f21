package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Forwards each no-argument invocation to the view model's validateHolderName.
 */
class MediaBrowserItemFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    () -> Unit {
    override fun invoke() = mediaBrowserItem()

    fun mediaBrowserItem() {
        receiver.validateHolderName()
    }
}

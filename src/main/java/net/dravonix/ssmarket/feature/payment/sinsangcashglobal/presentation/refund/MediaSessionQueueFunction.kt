package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Each invocation forwards once to the view model's submit with no arguments.
 */
class MediaSessionQueueFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    () -> Unit {
    override fun invoke() = mediaSessionQueue()

    fun mediaSessionQueue() {
        receiver.submit()
    }
}

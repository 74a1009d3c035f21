package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Adapts the view model's updateHolderName to (String) -> Unit, passing the item through unchanged.
 */
class WriteStringFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    (String) -> Unit {
    override fun invoke(item: String) = write(item)

    fun write(item: String) {
        receiver.updateHolderName(item)
    }
}

package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Hands the message unchanged to the view model's updateIban; this wrapper adds no validation.
 */
class ReadStringFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    (String) -> Unit {
    override fun invoke(message: String) = readString(message)

    fun readString(message: String) {
        receiver.updateIban(message)
    }
}

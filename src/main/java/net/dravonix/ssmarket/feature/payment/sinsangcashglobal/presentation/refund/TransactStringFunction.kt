package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Forwards the event string unchanged to the view model's updateRefundOptionValue once per invocation.
 */
class TransactStringFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    (String) -> Unit {
    override fun invoke(event: String) = transact(event)

    fun transact(event: String) {
        receiver.updateRefundOptionValue(event)
    }
}

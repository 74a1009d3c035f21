package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Adapts the view model's IBAN check (verifyIban) to () -> Unit for callers that take a plain
 * callback.
 */
class ConnectionFailedFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    () -> Unit {
    override fun invoke() = onConnectionFailed()

    fun onConnectionFailed() {
        receiver.verifyIban()
    }
}

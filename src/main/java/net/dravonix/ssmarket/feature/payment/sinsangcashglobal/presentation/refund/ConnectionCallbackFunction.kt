package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Each invocation calls hideDialog on the view model (the failed request's dialog closes).
 */
class ConnectionCallbackFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    () -> Unit {
    override fun invoke() = setConnectionCallback()

    fun setConnectionCallback() {
        receiver.hideDialog()
    }
}

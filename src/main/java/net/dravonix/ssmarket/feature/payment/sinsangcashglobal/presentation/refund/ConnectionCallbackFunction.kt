package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Each invocation calls setInternalConnectionCallback on the view model, so repeated calls repeat
 * that setup.
 */
class ConnectionCallbackFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    () -> Unit {
    override fun invoke() = setConnectionCallback()

    fun setConnectionCallback() {
        receiver.setInternalConnectionCallback()
    }
}

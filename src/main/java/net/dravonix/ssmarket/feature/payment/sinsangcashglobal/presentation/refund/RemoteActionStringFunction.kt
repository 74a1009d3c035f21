package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Forwards the received event string unchanged to updateBankCode; nothing is checked
 * or transformed here.
 */
class RemoteActionStringFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    (String) -> Unit {
    override fun invoke(event: String) = remoteAction(event)

    fun remoteAction(event: String) {
        receiver.updateBankCode(event)
    }
}

package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Passes the string unchanged to the view model's updateAccountNumber and discards any result.
 */
class InterfaceStringFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    (String) -> Unit {
    override fun invoke(str: String) = interfaceString(str)

    fun interfaceString(str: String) {
        receiver.updateAccountNumber(str)
    }
}

package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

/**
 * Passes the string unchanged to the view model's updateAddress; the result, if any, is discarded.
 */
class BinderStringFunction(private val receiver: SomeSinsangCashGlobalRefundViewModel) :
    (String) -> Unit {
    override fun invoke(str: String) = bindString(str)

    fun bindString(str: String) {
        receiver.updateAddress(str)
    }
}

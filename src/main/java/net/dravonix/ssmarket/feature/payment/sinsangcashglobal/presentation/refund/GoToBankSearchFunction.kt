/*
 * Adapts goToBankSearch to a plain callback, passing the activity itself as the method's argument.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

class GoToBankSearchFunction(private val receiver: SomeSinsangCashGlobalRefundActivity) :
    () -> Unit {
    override fun invoke() = goToBankSearch()

    fun goToBankSearch() {
        receiver.goToBankSearch(receiver)
    }
}

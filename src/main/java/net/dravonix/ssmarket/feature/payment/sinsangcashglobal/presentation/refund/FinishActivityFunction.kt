/*
 * Adapts the activity's finish to a no-argument callback; invoke and finish both close it.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

class FinishActivityFunction(private val receiver: SomeSinsangCashGlobalRefundActivity) :
    () -> Unit {
    override fun invoke() {
        finish()
    }

    fun finish() {
        receiver.finish()
    }
}

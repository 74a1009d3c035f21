/*
 * Callback object that finishes the wrapped manage activity when invoked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class FinishActivityRef(private val activity: SomeSinsangCashManageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

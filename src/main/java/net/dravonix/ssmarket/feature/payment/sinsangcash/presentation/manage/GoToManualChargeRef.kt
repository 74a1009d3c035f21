/*
 * Callback object that forwards each invocation to the activity's manual charge navigation method.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class GoToManualChargeRef(
    private val activity: SomeSinsangCashManageActivity
) : () -> Unit {
    override fun invoke() {
        activity.goToSomeSinsangCashManualCharge()
    }
}

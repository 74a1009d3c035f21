/*
 * Callback object that forwards each invocation to the activity's onClickTopBarInfo.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class TopBarInfoClickRef(private val activity: SomeSinsangCashManageActivity) : () -> Unit {
    override fun invoke() {
        activity.onClickTopBarInfo()
    }
}

/*
 * Callback object that forwards each invocation to the activity's onClickCashBanner.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class CashBannerClickRef(private val activity: SomeSinsangCashManageActivity) : () -> Unit {
    override fun invoke() {
        activity.onClickCashBanner()
    }
}

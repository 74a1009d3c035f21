/*
 * Function object that shows or hides the refresh spinner to match the given loading flag.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

/**
 * 로딩 상태 updater
 */
internal class SinsangCashRefundRequestActivityClosure3(private val activity: SinsangCashRefundRequestActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = setLoading(p1)
    fun setLoading(loading: Boolean){
        activity.binding.swipeRefreshLayout.isRefreshing = loading
    }
}

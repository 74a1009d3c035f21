package net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist

/** The coupon code redeem's start (CouponListActivity): the list shows it is refreshing. */
class ShowRefreshingLambda(private val model: CouponListViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.setRefreshing(true)
    }
}

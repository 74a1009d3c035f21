/*
 * Handles a failed coupon-usage response by clearing the refresh indicator and showing the
 * response message as a snackbar, without reloading coupons.
 */
package net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist

import app.network.CouponUsageResponse

class RefreshError(private val model: CouponListViewModel) : suspend (CouponUsageResponse) -> Unit {

    override suspend fun invoke(response: CouponUsageResponse) {
        this.model.setRefreshing(false)
        this.model.emitSnackBar(response.meta.message)
    }
}

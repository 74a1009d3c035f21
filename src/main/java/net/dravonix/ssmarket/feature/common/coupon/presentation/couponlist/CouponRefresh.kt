/*
 * Applies a successful coupon-usage response to the coupon list view model: the refresh indicator
 * is cleared first, then the response either sets an inline text flag or leads to a coupon reload.
 */
package net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist

import app.network.CouponUsageResponse
import app.network.TextFlag
import kotlinx.coroutines.flow.update

class CouponRefresh(private val model: CouponListViewModel) : suspend (CouponUsageResponse) -> Unit {

    override suspend fun invoke(response: CouponUsageResponse) {
        model.setRefreshing(false)

        // This coupon type shows its message inline and returns early, so no snackbar,
        // enabled-flag change or reload happens.
        if (response.content.couponType == "SINSANGCASH") {
            model.uiState.update {
                it.copy(
                    textFlag = TextFlag(true, response.meta.message)
                )
            }
            model.uiState.update { it.copy(errorMessage = "") }
            return
        }

        if (response.meta.message.isNotEmpty()) {
            model.emitSnackBar(response.meta.message)
        }

        // only updated while the flag is still false
        if (!this.model.isEnabled) {
            this.model.isEnabled = response.content.autoUsed
        }

        this.model.loadCoupons()
    }
}

package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * The coupon picker's state (CouponSelectListViewModel writes it, CouponSelectListScreen reads it).
 * Defaults mark an unloaded state: no coupons, no selected id (-1), the coupon section not shown;
 * errorCase is the DravonixErrorCase type shown then (1: an error with a retry).
 */
data class CommentPageState(
    val coupons: ImmutableList<CouponOption> = ItemVector.empty(),
    val availableListCount: Int = 0,
    val hasCouponSum: Int = 0,
    val isCouponSelectionChanged: Boolean = true,
    val selectedCouponCurrency: Currency = Currency.KRW,
    val selectedCouponDiscountRate: Double = 0.0,
    val selectedCouponId: Long = -1L,
    val showCouponUI: Boolean = false,
    val errorCase: Int = 1
)

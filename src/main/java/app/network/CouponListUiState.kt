package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The owned-coupon list's state (CouponListViewModel writes it, CouponListScreen reads it): the load
 * status, the coupons loaded so far of totalCount, the typed coupon code, the notice dialog
 * (textFlag: shown and its text) and the last redeem error. Defaults give a loading state with no
 * items and a total count of zero.
 */
data class CouponListUiState(
    val status: Status2 = Status2.Loading,
    val coupons: ImmutableList<CouponInfo> = persistentListOf(),
    val totalCount: Int = 0,
    val couponCode: String = "",
    val textFlag: TextFlag = TextFlag(),
    val errorMessage: String = "",
)

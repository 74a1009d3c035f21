/*
 * Holds the same class-name string and static field type as CouponListViewModelHolder.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel;

public final class CouponListViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel";
    static CouponListViewModel keepFieldType;
}

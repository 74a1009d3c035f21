/*
 * Stores the fully qualified name of CouponListViewModel as a string, beside a static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel;

public final class CouponListViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel";
    static CouponListViewModel keepFieldType;
}

/*
 * Same pairing as the holder class: a static CouponSelectListViewModel field plus the class name
 * as a public, reassignable string.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel;

public final class CouponSelectViewModelKeeper {
    static CouponSelectListViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel";
}

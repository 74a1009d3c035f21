/*
 * Supplies a key module whose single static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist;

public final class CouponListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Supplies a key module whose single static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect;

public final class CouponSelectListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Nests a KeyModule whose static provide() always returns true.
 */
package net.dravonix.ssmarket.feature.some.coupon.presentation;

public final class SomeCouponListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

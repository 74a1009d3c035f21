/*
 * Provides a nested KeyModule whose isEnabled method returns true every time it is called.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home;

public final class DomeMembershipGoodsUpHomeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}

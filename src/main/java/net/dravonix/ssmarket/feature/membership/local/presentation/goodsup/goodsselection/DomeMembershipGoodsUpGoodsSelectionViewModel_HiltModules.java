/*
 * Holds a nested KeyModule with a static isEnabled check that always answers true,
 * unconditionally.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection;

public final class DomeMembershipGoodsUpGoodsSelectionViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}

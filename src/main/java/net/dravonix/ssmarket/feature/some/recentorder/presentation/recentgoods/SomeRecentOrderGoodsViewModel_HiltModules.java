/*
 * Holds one nested KeyModule class whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods;

public final class SomeRecentOrderGoodsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

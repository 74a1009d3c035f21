/*
 * Holds a key-module hook whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.presentation.page;

public final class SomeRecentGoodsPage1ViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

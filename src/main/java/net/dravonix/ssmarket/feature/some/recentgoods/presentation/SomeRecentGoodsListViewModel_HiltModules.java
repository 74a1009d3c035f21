/*
 * Holds a key-module hook whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.presentation;

public final class SomeRecentGoodsListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Exposes a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store;

public final class SomeOrderOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

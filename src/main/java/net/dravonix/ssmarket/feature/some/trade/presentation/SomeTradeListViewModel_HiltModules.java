/*
 * Nested KeyModule exposes one static provide() that always returns true.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation;

public final class SomeTradeListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Offers a static provide() in nested KeyModule, which always returns true.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page2;

public final class SomeRecommendTradeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

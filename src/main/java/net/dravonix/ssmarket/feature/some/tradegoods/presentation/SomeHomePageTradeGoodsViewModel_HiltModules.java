/*
 * Holds a single static provider whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation;

public final class SomeHomePageTradeGoodsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

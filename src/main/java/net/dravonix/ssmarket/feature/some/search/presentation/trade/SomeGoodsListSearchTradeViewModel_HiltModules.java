/*
 * Hands out the fully qualified name of SomeGoodsListSearchTradeViewModel as a string through a
 * static provider method.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.trade;

public final class SomeGoodsListSearchTradeViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.some.search.presentation.trade.SomeGoodsListSearchTradeViewModel";
    }
  }
}

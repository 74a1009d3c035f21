/*
 * Hands out the fully qualified name of SomeGoodsListSearchTotalViewModel as a string through a
 * static provider method.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.total;

public final class SomeGoodsListSearchTotalViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.some.search.presentation.total.SomeGoodsListSearchTotalViewModel";
    }
  }
}

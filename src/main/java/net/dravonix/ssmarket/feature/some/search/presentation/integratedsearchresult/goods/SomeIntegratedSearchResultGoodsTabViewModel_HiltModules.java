/*
 * Declares a nested KeyModule whose static provide method always returns the constant true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods;

public final class SomeIntegratedSearchResultGoodsTabViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

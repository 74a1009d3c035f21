/*
 * Holds a key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods;

public final class DomeSalesResearchGoodsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Nests a key module whose one static provider method always returns true.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation;

public final class SomeHomePageSaleGoodsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}

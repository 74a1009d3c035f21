/*
 * Returns, from one static method, the package-qualified name of DomeGoodsDetailViewModel as a
 * fixed string.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation;

public final class DomeGoodsDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel";
    }
  }
}

/*
 * Supplies a fixed string key, the full name of SomeGoodsDetailViewModel, through the static
 * viewModelKey method.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general;

public final class SomeGoodsDetailViewModel_HiltModules {

  public static final class KeyModule {

    public static String viewModelKey() {
      return "net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.SomeGoodsDetailViewModel";
    }
  }
}

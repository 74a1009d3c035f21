/*
 * A single static method returns the package-qualified class name of
 * DomeGoodDetailSoldOutByOptionViewModel as a constant string.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption;

public final class DomeGoodDetailSoldOutByOptionViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel";
    }
  }
}

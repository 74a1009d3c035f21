/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some;

public final class SomeGoodsDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

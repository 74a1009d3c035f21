/*
 * Nests KeyModule, whose static provide method takes no input and returns true on every call.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation;

public final class SomeZzimGoodsListByStoreViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

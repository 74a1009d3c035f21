/*
 * Key-module holder whose one `provide` method always returns true.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation;

public final class SomeZzimTogetherGoodsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

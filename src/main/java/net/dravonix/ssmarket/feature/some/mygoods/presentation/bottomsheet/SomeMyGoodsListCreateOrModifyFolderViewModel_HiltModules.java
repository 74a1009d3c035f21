/*
 * Exposes a nested KeyModule whose static provide method always returns true and holds no state.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet;

public final class SomeMyGoodsListCreateOrModifyFolderViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

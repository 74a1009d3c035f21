/*
 * Holds a KeyModule with a static provide method that takes nothing and returns true.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet;

public final class SomeStoreHomeRankingBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares a nested KeyModule; its static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category;

public final class SomeGoodsListCategoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

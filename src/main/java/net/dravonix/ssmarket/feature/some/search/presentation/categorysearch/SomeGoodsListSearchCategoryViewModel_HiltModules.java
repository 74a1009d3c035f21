/*
 * Declares only a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch;

public final class SomeGoodsListSearchCategoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

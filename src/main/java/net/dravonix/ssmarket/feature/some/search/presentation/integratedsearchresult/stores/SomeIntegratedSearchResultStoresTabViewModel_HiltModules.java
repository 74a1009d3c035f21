/*
 * Declares only a nested KeyModule whose static provide method always returns the constant true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores;

public final class SomeIntegratedSearchResultStoresTabViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares a nested KeyModule; its static provide method always returns the constant true.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult;

public final class SomeIntegratedSearchResultViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

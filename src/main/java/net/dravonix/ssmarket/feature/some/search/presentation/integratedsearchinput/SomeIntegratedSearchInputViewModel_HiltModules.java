/*
 * Declares a nested KeyModule; its static provide method returns true on every call.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput;

public final class SomeIntegratedSearchInputViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

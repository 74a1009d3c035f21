/*
 * Declares a nested KeyModule whose static provide method returns true on every call.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen;

public final class SomeIntegratedSearchInputDefaultViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares a nested KeyModule class whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw;

public final class PeriodicPasswordChangeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

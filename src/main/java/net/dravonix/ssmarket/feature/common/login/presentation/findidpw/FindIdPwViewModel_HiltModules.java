/*
 * Holds a nested KeyModule; calling its static provide always yields true.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.findidpw;

public final class FindIdPwViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

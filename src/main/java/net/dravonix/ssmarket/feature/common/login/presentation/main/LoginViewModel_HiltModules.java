/*
 * Wraps a KeyModule whose static provide method simply returns true.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main;

public final class LoginViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

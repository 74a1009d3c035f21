/*
 * Nests a KeyModule class; its static provide method returns true unconditionally.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.changepw;

public final class ChangePwViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares a nested KeyModule whose only method, provide, always returns true.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.confirmid;

public final class ConfirmIdViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

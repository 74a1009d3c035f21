/*
 * Holds a nested KeyModule whose static provide method returns true on every call.
 */
package net.dravonix.ssmarket.feature.common.pwcheck.presentation;

public final class MyInfoPwCheckViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

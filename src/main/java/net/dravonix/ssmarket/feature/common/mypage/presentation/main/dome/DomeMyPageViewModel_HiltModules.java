/*
 * Holds a nested KeyModule whose static provide method always returns true, with no state or
 * input.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome;

public final class DomeMyPageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

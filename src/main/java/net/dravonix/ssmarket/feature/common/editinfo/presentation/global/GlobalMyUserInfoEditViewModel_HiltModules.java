/*
 * Holds a nested KeyModule whose static provide method returns true unconditionally.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.global;

public final class GlobalMyUserInfoEditViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

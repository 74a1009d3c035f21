/*
 * Holds a nested KeyModule whose static provide method always returns true, taking no input and
 * keeping no state.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting;

public final class DomeDeliverySettingViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Reports the Hilt key module as enabled, because isEnabled always returns true.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation;

public final class SomeHomePageTotalViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean isEnabled() {
      return true;
    }
  }
}

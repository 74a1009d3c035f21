/*
 * Holds one nested KeyModule class whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container;

public final class SomeRecentOrderContainerViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Supplies a key-module provider whose only method returns true.
 */
package net.dravonix.ssmarket.feature.common.recentinput.presentation;

public final class RecentInputViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

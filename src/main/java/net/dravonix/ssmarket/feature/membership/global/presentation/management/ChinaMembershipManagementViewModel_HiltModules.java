/*
 * Hilt key module whose provide method always returns true for this view model.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management;

public final class ChinaMembershipManagementViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

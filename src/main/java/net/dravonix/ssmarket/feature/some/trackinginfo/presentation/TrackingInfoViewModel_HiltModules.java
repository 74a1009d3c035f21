/*
 * Exposes a Hilt key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.presentation;

public final class TrackingInfoViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

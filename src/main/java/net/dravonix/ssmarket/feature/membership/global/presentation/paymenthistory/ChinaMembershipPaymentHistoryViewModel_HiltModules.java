/*
 * Hilt key module whose provide method always returns true for this view model.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory;

public final class ChinaMembershipPaymentHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

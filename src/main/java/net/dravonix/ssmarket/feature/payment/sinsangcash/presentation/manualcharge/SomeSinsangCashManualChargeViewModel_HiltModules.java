/*
 * Contains only a nested KeyModule; its static provide method returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge;

public final class SomeSinsangCashManualChargeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

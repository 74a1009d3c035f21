/*
 * Holds a single nested KeyModule whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save;

public final class SomeSinsangCashSaveHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

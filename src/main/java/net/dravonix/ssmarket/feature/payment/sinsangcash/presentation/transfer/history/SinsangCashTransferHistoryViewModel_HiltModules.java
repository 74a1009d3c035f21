/*
 * Contains a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history;

public final class SinsangCashTransferHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

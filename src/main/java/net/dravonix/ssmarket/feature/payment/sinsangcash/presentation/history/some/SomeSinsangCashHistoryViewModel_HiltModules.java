/*
 * Contains a nested KeyModule with one static provide method returning true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some;

public final class SomeSinsangCashHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

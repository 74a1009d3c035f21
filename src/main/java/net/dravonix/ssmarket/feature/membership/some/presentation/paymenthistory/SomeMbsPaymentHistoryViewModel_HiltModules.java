/*
 * Nests a KeyModule class exposing a static provide method that always returns true.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory;

public final class SomeMbsPaymentHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

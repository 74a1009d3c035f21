/*
 * Supplies a fixed true value through the nested static provide method.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund;

public final class SomeSinsangCashGlobalRefundViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

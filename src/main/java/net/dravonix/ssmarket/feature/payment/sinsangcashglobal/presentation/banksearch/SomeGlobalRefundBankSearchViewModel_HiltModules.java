/*
 * Supplies a fixed true value through the nested static provide method.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch;

public final class SomeGlobalRefundBankSearchViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

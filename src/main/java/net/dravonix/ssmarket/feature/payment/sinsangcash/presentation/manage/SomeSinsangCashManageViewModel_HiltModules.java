/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage;

public final class SomeSinsangCashManageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

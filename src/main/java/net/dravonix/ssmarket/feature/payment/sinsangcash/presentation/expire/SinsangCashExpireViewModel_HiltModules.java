/*
 * Holds only a nested KeyModule whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire;

public final class SinsangCashExpireViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

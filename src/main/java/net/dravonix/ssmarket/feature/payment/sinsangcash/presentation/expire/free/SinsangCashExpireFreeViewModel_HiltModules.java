/*
 * Contains a nested KeyModule; its static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free;

public final class SinsangCashExpireFreeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

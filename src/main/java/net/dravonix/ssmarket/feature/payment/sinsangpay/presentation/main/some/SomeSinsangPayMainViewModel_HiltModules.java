/*
 * Supplies a constant true through the nested KeyModule's static provide method.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some;

public final class SomeSinsangPayMainViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Holds only a nested KeyModule whose static provide method returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page2;

public final class SomeSinsangCashSaveDoneViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

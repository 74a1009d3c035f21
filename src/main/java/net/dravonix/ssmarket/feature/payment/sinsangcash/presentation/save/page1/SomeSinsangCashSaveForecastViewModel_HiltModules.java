/*
 * Contains a nested KeyModule with a static provide method returning true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page1;

public final class SomeSinsangCashSaveForecastViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

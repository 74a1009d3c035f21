/*
 * Holds a key module whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail;

public final class AdditionalPayDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

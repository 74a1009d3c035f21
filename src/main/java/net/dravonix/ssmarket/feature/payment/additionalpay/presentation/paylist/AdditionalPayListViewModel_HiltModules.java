/*
 * Holds a key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist;

public final class AdditionalPayListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

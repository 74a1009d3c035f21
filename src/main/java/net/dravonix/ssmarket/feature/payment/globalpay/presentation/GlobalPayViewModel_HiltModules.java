/*
 * Holds a Hilt key module whose provideKey always returns true.
 */
package net.dravonix.ssmarket.feature.payment.globalpay.presentation;

public final class GlobalPayViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provideKey() {
      return true;
    }
  }
}

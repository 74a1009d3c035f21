/*
 * Wraps a Hilt key module whose single static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery;

public final class SomeSinsangDeliveryCartViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

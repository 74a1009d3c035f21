/*
 * Holds a Hilt key module with a static provide method returning true.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.storeorder;

public final class SomeStoreOrderCartViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares a Hilt key module; its static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container;

public final class SomeCartContainerViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

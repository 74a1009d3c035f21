/*
 * Holds a Hilt key module whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.bottomsheet;

public final class SomeCartOptionBottomSheetViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

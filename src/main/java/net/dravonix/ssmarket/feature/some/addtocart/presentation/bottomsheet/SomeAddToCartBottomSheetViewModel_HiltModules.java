/*
 * Exposes a static provider that always returns true, taking no input and keeping no state.
 */
package net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet;

public final class SomeAddToCartBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

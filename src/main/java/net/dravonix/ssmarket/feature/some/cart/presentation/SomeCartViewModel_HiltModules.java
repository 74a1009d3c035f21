package net.dravonix.ssmarket.feature.some.cart.presentation;

public final class SomeCartViewModel_HiltModules {
  public static final class KeyModule {
    // Key flag for the view model entry.
    public static boolean provide() {
      return true;
    }
  }
}

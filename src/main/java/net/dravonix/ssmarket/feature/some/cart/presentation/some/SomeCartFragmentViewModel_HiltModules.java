package net.dravonix.ssmarket.feature.some.cart.presentation.some;

public final class SomeCartFragmentViewModel_HiltModules {
  public static final class KeyModule {
    // Key flag for the view model entry.
    public static boolean provide() {
      return true;
    }
  }
}

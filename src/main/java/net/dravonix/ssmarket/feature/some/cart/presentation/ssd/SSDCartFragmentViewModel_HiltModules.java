package net.dravonix.ssmarket.feature.some.cart.presentation.ssd;

public final class SSDCartFragmentViewModel_HiltModules {
  public static final class KeyModule {
    // Key flag for the view model entry.
    public static boolean provide() {
      return true;
    }
  }
}

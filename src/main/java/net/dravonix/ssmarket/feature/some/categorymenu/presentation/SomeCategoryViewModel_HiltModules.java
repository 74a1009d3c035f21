package net.dravonix.ssmarket.feature.some.categorymenu.presentation;

public final class SomeCategoryViewModel_HiltModules {

  // Hilt key entry marking SomeCategoryViewModel as an injectable view model.
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

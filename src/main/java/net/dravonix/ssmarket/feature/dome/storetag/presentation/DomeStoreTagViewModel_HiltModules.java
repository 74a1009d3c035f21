package net.dravonix.ssmarket.feature.dome.storetag.presentation;

public final class DomeStoreTagViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean bindsKey() {
      return true;
    }
  }
}

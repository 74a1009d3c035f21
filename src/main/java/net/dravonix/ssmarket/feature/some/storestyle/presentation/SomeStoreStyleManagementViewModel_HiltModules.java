package net.dravonix.ssmarket.feature.some.storestyle.presentation;

public final class SomeStoreStyleManagementViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

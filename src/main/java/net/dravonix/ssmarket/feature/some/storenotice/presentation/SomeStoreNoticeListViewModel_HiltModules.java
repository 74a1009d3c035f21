package net.dravonix.ssmarket.feature.some.storenotice.presentation;

public final class SomeStoreNoticeListViewModel_HiltModules {
  public static final class KeyModule {
    // Always reports the view model key as present.
    public static boolean provideKey() {
      return true;
    }
  }
}

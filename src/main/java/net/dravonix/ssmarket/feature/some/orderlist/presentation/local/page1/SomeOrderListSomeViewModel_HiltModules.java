package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page1;

public final class SomeOrderListSomeViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Takes no input and always returns true, so it carries no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.page2;

public final class SomeOrderListSSDViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Takes no input and always returns true, so it carries no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store;

/**
 * Holds a key module whose provide method returns true with no inputs or state.
 */
public final class SomeStoreOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

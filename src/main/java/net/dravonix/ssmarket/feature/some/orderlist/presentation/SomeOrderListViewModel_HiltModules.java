/*
 * Returns the fully qualified name of the order list view model as a plain string, which must be
 * changed whenever that class moves or is renamed.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation;

public final class SomeOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.some.orderlist.presentation.SomeOrderListViewModel";
    }
  }
}

/*
 * Returns the fully qualified name of the first order list page view model as a string, so a
 * rename or package move of that class must be repeated here.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.page1;

public final class SomeOrderListSomeViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.some.orderlist.presentation.page1.SomeOrderListSomeViewModel";
    }
  }
}

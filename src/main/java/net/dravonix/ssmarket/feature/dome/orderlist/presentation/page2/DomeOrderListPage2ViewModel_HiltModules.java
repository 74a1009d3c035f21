/*
 * Declares a nested key module whose static provide method returns true on every call.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2;

public final class DomeOrderListPage2ViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

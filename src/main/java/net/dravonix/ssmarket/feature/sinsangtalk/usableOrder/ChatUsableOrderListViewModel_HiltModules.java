/*
 * Static provide returns the full class name of a view model, for use as a string key.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder;

public final class ChatUsableOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.ChatUsableOrderListViewModel";
    }
  }
}

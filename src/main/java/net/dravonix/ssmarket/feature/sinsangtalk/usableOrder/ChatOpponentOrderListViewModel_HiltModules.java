/*
 * Exposes a constant key string: the qualified class name of this package's view model.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder;

public final class ChatOpponentOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.ChatOpponentOrderListViewModel";
    }
  }
}

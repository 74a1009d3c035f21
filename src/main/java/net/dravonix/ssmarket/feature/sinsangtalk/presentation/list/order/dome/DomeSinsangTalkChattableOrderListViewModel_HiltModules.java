/*
 * Nests one static method, with no input or state, that always returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.dome;

public final class DomeSinsangTalkChattableOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

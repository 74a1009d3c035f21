/*
 * One nested static method here takes no arguments, keeps no state and returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some;

public final class SomeSinsangTalkChattableOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

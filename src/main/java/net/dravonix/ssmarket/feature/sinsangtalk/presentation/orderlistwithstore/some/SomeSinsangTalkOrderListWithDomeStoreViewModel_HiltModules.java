/*
 * Nested static provide method takes nothing, touches no state and unconditionally returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some;

public final class SomeSinsangTalkOrderListWithDomeStoreViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * A final outer class holds a nested class whose only static method always returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome;

public final class DomeSinsangTalkOrderListWithSomeStoreViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

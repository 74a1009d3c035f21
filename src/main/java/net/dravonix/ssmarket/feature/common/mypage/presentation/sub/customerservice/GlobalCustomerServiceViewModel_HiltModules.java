/*
 * Nests a KeyModule class whose static provide method returns true unconditionally.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.customerservice;

public final class GlobalCustomerServiceViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

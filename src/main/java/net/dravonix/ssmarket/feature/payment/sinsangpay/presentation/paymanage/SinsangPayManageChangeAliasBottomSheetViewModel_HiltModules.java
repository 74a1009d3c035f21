/*
 * Nested KeyModule exposes one static provide method that always returns true.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage;

public final class SinsangPayManageChangeAliasBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

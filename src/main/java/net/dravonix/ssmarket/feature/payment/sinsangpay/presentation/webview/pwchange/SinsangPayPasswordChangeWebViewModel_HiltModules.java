/*
 * Supplies a constant true through the nested KeyModule's static provide method.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange;

public final class SinsangPayPasswordChangeWebViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

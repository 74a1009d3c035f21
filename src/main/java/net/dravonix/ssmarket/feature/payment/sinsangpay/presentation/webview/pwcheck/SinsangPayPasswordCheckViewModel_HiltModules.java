/*
 * Supplies a constant true through the nested KeyModule's static provide method.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck;

public final class SinsangPayPasswordCheckViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

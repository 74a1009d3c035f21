/*
 * Returns the password-change web view model's fully qualified class name as a constant key from
 * KeyModule.provide.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.webview.pwchange;

public final class SinsangPayPasswordChangeWebViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.common.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel";
    }
  }
}

/*
 * Supplies a Hilt key-module hook whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel;

public final class CommonWebViewViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

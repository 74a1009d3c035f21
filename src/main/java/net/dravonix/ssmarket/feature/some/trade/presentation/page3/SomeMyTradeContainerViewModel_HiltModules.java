/*
 * Nested KeyModule's static provide() takes no input and always returns true.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3;

public final class SomeMyTradeContainerViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

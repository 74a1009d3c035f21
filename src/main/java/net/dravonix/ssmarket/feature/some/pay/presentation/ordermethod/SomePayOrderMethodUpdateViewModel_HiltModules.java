/*
 * Holds a nested key module whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod;

public final class SomePayOrderMethodUpdateViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

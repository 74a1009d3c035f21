/*
 * Holds a nested key module whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.memo;

public final class SomePayMemoViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

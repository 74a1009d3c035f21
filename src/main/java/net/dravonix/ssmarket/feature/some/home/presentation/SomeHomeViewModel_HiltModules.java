/*
 * Holds a Hilt key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.home.presentation;

public final class SomeHomeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

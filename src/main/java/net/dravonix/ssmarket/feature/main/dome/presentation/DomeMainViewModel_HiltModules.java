/*
 * Exposes one static provide method that always returns true.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation;

public final class DomeMainViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

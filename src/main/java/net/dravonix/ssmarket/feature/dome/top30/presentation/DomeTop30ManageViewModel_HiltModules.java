/*
 * Holds a Hilt key-module hook whose only provider method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation;

public final class DomeTop30ManageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}

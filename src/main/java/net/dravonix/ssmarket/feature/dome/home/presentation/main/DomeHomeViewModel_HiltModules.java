/*
 * Holds a KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main;

public final class DomeHomeViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

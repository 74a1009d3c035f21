/*
 * Nests a KeyModule whose static provide() always returns true.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home;

public final class DomeVideoAdHomeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

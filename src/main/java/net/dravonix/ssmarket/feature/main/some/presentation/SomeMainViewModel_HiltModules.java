/*
 * Holds a nested KeyModule whose single static provideKey method always returns true and keeps no
 * state.
 */
package net.dravonix.ssmarket.feature.main.some.presentation;

public final class SomeMainViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}

/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation;

public final class SomeZzimViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

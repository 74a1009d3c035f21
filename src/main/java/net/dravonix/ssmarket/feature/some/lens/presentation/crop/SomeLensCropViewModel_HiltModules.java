/*
 * Declares a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop;

public final class SomeLensCropViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares a nested KeyModule whose static provide method always returns true.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.camera;

public final class SomeLensCameraViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

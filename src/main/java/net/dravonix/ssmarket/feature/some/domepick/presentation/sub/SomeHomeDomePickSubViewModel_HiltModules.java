/*
 * Holds a nested KeyModule whose static provide method returns true for the sub view model.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub;

public final class SomeHomeDomePickSubViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

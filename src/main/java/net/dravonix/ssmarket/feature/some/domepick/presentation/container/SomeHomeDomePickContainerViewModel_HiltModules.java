/*
 * Holds a nested KeyModule whose static provide method returns true for the container view model.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.container;

public final class SomeHomeDomePickContainerViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}

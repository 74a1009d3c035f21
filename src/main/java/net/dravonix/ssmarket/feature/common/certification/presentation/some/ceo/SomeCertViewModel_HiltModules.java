/*
 * Holds a nested KeyModule whose static provide method returns true; neither class can be
 * instantiated from outside.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo;

public final class SomeCertViewModel_HiltModules {
  private SomeCertViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

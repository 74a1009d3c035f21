/*
 * Holds a nested KeyModule whose static provide method returns true; neither class can be
 * instantiated.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome;

public final class DomeCertViewModel_HiltModules {
  private DomeCertViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Supplies a constant true from the nested KeyModule's static provide method, with no inputs.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request;

public final class SomeAgencyRequestViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

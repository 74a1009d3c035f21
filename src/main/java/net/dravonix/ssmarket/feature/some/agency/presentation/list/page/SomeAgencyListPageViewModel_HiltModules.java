/*
 * Supplies a constant true from the nested KeyModule's static provide method, with no inputs.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list.page;

public final class SomeAgencyListPageViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

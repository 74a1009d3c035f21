/*
 * Holds a key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter;

public final class DomeHomeSalesResearchCenterViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

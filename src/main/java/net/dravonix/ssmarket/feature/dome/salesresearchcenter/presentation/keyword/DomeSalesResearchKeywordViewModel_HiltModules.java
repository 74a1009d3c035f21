/*
 * Holds a key module whose provide method always returns true.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword;

public final class DomeSalesResearchKeywordViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Nested KeyModule exposes one static provide() that always returns true, holding no state.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome;

public final class DomeCreditDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
